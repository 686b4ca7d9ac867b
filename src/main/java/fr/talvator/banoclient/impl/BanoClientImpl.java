/*
 * Turns a BanoQuery into one HTTPS GET on the search path and hands the decoded body to the
 * caller's handler. The query text is always sent. Limit and autocomplete are sent only when they
 * differ from the BanoQuery defaults, and the other fields only when they are non-null and, for
 * strings, non-empty. Every resulting parameter is logged at debug level before sending.
 */
package fr.talvator.banoclient.impl;

import fr.talvator.banoclient.BanoClient;
import fr.talvator.banoclient.model.BanoQuery;
import fr.talvator.banoclient.model.BanoResponse;

import io.vertx.core.AsyncResult;
import io.vertx.core.Future;
import io.vertx.core.Handler;
import io.vertx.core.logging.Logger;
import io.vertx.core.logging.LoggerFactory;
import io.vertx.ext.web.client.HttpRequest;
import io.vertx.ext.web.client.HttpResponse;
import io.vertx.ext.web.client.WebClient;
import io.vertx.ext.web.codec.BodyCodec;

public class BanoClientImpl implements BanoClient {

	private static final Logger LOGGER = LoggerFactory.getLogger(BanoClient.class);

	private final WebClient client;

	public BanoClientImpl(WebClient client) {
		this.client = client;
	}

	@Override
	public BanoClient search(final BanoQuery query, final Handler<AsyncResult<BanoResponse>> handler) {
		// The host is reached over HTTPS, on port 443 unless the bano.host and bano.port system
		// properties point elsewhere; the body codec maps the JSON straight into the response type.
		final HttpRequest<BanoResponse> request = client
				.get(Integer.getInteger("bano.port", 443), System.getProperty("bano.host", BanoClient.HOST),
						BanoClient.REQUEST_URI)//
				.ssl(true)//
				.as(BodyCodec.json(BanoResponse.class));
		// REQUIRED
		request.setQueryParam(QUERY, query.getQuery());
		// OPTIONAL
		if (query.getLimit() != 5) {
			// Example: a limit of 10 adds limit=10, while the field default of 5 sends nothing at
			// all.
			request.setQueryParam(LIMIT, String.valueOf(query.getLimit()));
		}
		if (!query.isAutocomplete()) {
			// Autocomplete is only ever sent to switch it off, as the value 0.
			request.setQueryParam(AUTOCOMPLETE, "0");
		}
		if (query.getLon() != null) {
			// Each coordinate is checked on its own, so lon can be sent without lat. A value of
			// 2.35 goes out as the text 2.35.
			request.setQueryParam(LON, String.valueOf(query.getLon()));
		}
		if (query.getLat() != null) {
			request.setQueryParam(LAT, String.valueOf(query.getLat()));
		}
		if ((query.getType() != null) && (!query.getType().isEmpty())) {
			// Null and empty strings are treated alike here and in the two checks below: both
			// leave the parameter out.
			request.setQueryParam(TYPE, query.getType());
		}
		if ((query.getPostcode() != null) && (!query.getPostcode().isEmpty())) {
			request.setQueryParam(POSTCODE, query.getPostcode());
		}
		if ((query.getCitycode() != null) && (!query.getCitycode().isEmpty())) {
			request.setQueryParam(CITYCODE, query.getCitycode());
		}

		// Logs each query parameter entry, including q, before the request leaves.
		request.queryParams().forEach(LOGGER::debug);

		// The future sits between the HTTP response and the handler, and the map step hands the
		// handler the body alone. A failed request passes its failure through unchanged.
		final Future<HttpResponse<BanoResponse>> response = Future.future();
		response.map(HttpResponse::body).setHandler(handler);

		// send completes the future asynchronously, so this method returns before the handler
		// runs.
		request.send(response);
		return this;
	}

}
