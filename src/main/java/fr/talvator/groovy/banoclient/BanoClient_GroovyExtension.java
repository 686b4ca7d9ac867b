/*
 * Adapts BanoClient.search for Groovy: the query map is turned into a BanoQuery via a JsonObject,
 * and each BanoResponse is turned back into a map before the caller's handler sees it.
 */
package fr.talvator.groovy.banoclient;

import fr.talvator.banoclient.model.BanoQuery;
import fr.talvator.banoclient.model.BanoResponse;

import io.vertx.core.impl.ConversionHelper;

/**
 * Wrapped operations for Groovy 
 */
public class BanoClient_GroovyExtension { 

  public static fr.talvator.banoclient.BanoClient search(fr.talvator.banoclient.BanoClient j_receiver, java.util.Map<String, Object> query, io.vertx.core.Handler<io.vertx.core.AsyncResult<java.util.Map<String, Object>>> handler){
    // A null query or handler is passed on as null.
    j_receiver.search(query != null ? new BanoQuery(ConversionHelper.toJsonObject(query)) : null,
      handler != null ? new io.vertx.core.Handler<io.vertx.core.AsyncResult<BanoResponse>>()
        {
        public void handle(io.vertx.core.AsyncResult<BanoResponse> ar) {
          // A failed result keeps its cause, and a null response stays null.
          handler.handle(ar.map(event -> event != null ? ConversionHelper.fromJsonObject(event.toJson()) : null));
        }
    } : null);
    return j_receiver;
  }

}
