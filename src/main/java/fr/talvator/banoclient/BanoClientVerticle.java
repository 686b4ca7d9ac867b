/*
 * Hosts the search service. On start it builds a WebClient, wraps it in the direct client and
 * registers that client on the event bus at DEFAULT_ADDRESS. On stop it closes the WebClient.
 */
package fr.talvator.banoclient;

import io.vertx.core.AbstractVerticle;
import io.vertx.core.Future;
import io.vertx.ext.web.client.WebClient;
import io.vertx.serviceproxy.ProxyHelper;

public class BanoClientVerticle extends AbstractVerticle {

	private BanoClient client;
	private WebClient webClient;

	@Override
	public void start(Future<Void> startFuture) throws Exception {
		webClient = WebClient.create(vertx);
		client = BanoClient.create(webClient);
		ProxyHelper.registerService(BanoClient.class, vertx, client, BanoClient.DEFAULT_ADDRESS);
		startFuture.complete();
	}

	@Override
	public void stop(Future<Void> stopFuture) throws Exception {
		// Relies on start having run first, since webClient is only set there.
		webClient.close();
		stopFuture.complete();
	}

	public BanoClient getClient() {
		return client;
	}

}
