package fr.talvator.banoclient;

import fr.talvator.banoclient.model.BanoQuery;

import io.vertx.core.Vertx;

/**
 * Deploys BanoClientVerticle, searches the address given on the command line through the
 * event-bus service, prints each feature's label and score, or the failure's message, and closes
 * Vert.x.
 */
public class SearchExample {

  public static void main(String[] args) {
    Vertx vertx = Vertx.vertx();
    vertx.deployVerticle(new BanoClientVerticle(), deployed -> BanoClient.createProxy(vertx, null)
        .search(new BanoQuery().setQuery(String.join(" ", args)), ar -> {
          if (ar.succeeded()) {
            ar.result().getFeatures().forEach(feature -> System.out
                .println(feature.getProperties().getLabel() + " " + feature.getProperties().getScore()));
          } else {
            System.out.println("Search failed: " + ar.cause().getMessage());
          }
          // Vert.x is closed on both the success and the failure path.
          vertx.close();
        }));
  }

}
