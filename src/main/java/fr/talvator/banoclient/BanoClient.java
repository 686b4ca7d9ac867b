/*
 * Declares the asynchronous address search service. create wraps a WebClient in the direct
 * implementation. createProxy builds an event bus proxy that forwards each search to the service
 * registered at the given address. The constants name the query parameters, request path and host
 * that the implementation uses.
 */
package fr.talvator.banoclient;

import fr.talvator.banoclient.impl.BanoClientImpl;
import fr.talvator.banoclient.model.BanoQuery;
import fr.talvator.banoclient.model.BanoResponse;

import io.vertx.codegen.annotations.Fluent;
import io.vertx.codegen.annotations.ProxyGen;
import io.vertx.codegen.annotations.VertxGen;
import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;
import io.vertx.ext.web.client.WebClient;

@VertxGen
@ProxyGen
@FunctionalInterface
public interface BanoClient {
	
	String QUERY = "q";
	String LIMIT = "limit";
	String AUTOCOMPLETE = "autocomplete";
	String LON = "lon";
	String LAT = "lat";
	String TYPE = "type";
	String POSTCODE = "postcode";
	String CITYCODE = "citycode";
	String REQUEST_URI = "/search/";
	String HOST = "api-adresse.data.gouv.fr";
	String DEFAULT_ADDRESS = "address.verify";
	
	static BanoClient create(final WebClient client) {
		return new BanoClientImpl(client);
	}

	static BanoClient createProxy(final Vertx vertx, String address) {
		// A null or empty address falls back to DEFAULT_ADDRESS, which is where BanoClientVerticle
		// registers its client.
		if (address == null || address.isEmpty()) {
			address = DEFAULT_ADDRESS;
		}
		return new BanoClientVertxEBProxy(vertx, address);

	}
	/**
	 * Returns at once for chaining, and the result or failure arrives later through the handler.
	 */
	@Fluent
	BanoClient search(BanoQuery query, Handler<AsyncResult<BanoResponse>> handler);

}
