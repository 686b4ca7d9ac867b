/*
 * On start, loads the features in stubs/addresses.json and opens the server. Each search drops
 * features whose type, postcode or citycode differs from a given parameter. It then scores the
 * rest by the share of query words found in the label, with the last word allowed as a prefix
 * unless autocomplete is 0. Importance is added, plus nearness when lon and lat are given. Results
 * are sorted by falling score and cut to limit.
 */
package fr.talvator.banoclient.stub;

import io.vertx.core.AbstractVerticle;
import io.vertx.core.Future;
import io.vertx.core.Vertx;
import io.vertx.core.http.HttpMethod;
import io.vertx.core.http.HttpServerOptions;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;
import io.vertx.core.net.PfxOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the public address search API, for tests and tries on machines that cannot reach
 * it; no part of the library. An HTTPS server on localhost, port bano.port (8443 by default), with
 * the self-signed certificate of stubs/localhost.p12, that answers GET /search/ from the addresses
 * of stubs/addresses.json. Run it from the project's root.
 */
public class AddressApiStub extends AbstractVerticle {

	private JsonArray addresses;

	public static void main(String[] args) {
		Vertx.vertx().deployVerticle(new AddressApiStub(), ar -> System.out
				.println(ar.succeeded() ? "Address API stub on port " + port() : "Stub failed: " + ar.cause()));
	}

	private static int port() {
		return Integer.getInteger("bano.port", 8443);
	}

	@Override
	public void start(Future<Void> startFuture) {
		addresses = new JsonArray(vertx.fileSystem().readFileBlocking("stubs/addresses.json"));
		HttpServerOptions options = new HttpServerOptions().setSsl(true)
				.setPfxKeyCertOptions(new PfxOptions().setPath("stubs/localhost.p12").setPassword("changeit"));
		vertx.createHttpServer(options).requestHandler(this::search).listen(port(),
				ar -> startFuture.handle(ar.mapEmpty()));
	}

	private void search(HttpServerRequest request) {
		String query = request.getParam("q");
		if (request.method() != HttpMethod.GET || !"/search/".equals(request.path())) {
			request.response().setStatusCode(404).end();
			return;
		}
		if (query == null || query.trim().isEmpty()) {
			request.response().setStatusCode(400).putHeader("content-type", "application/json")
					.end(new JsonObject().put("code", 400).put("message", "q must not be blank").encode());
			return;
		}
		int limit = request.getParam("limit") == null ? 5 : Integer.parseInt(request.getParam("limit"));
		boolean autocomplete = !"0".equals(request.getParam("autocomplete"));
		String lon = request.getParam("lon");
		String lat = request.getParam("lat");
		List<String> words = words(query);
		List<JsonObject> found = new ArrayList<>();
		for (Object address : addresses) {
			JsonObject feature = ((JsonObject) address).copy();
			JsonObject properties = feature.getJsonObject("properties");
			if (!wanted(request, properties, "type") || !wanted(request, properties, "postcode")
					|| !wanted(request, properties, "citycode")) {
				continue;
			}
			List<String> label = words(properties.getString("label"));
			int hits = 0;
			for (int i = 0; i < words.size(); i++) {
				String word = words.get(i);
				boolean prefix = autocomplete && i == words.size() - 1;
				if (label.contains(word) || prefix && label.stream().anyMatch(w -> w.startsWith(word))) {
					hits++;
				}
			}
			if (hits == 0) {
				continue;
			}
			double score = 10.0 * hits / words.size() + properties.getDouble("importance");
			if (lon != null && lat != null) {
				score = (score + proximity(feature, Double.parseDouble(lon), Double.parseDouble(lat))) / 12;
			} else {
				score = score / 11;
			}
			properties.put("score", score);
			found.add(feature);
		}
		found.sort(Comparator.comparingDouble(f -> -f.getJsonObject("properties").getDouble("score")));
		JsonObject answer = new JsonObject().put("attribution", "BAN").put("licence", "ODbL 1.0").put("query", query)
				.put("limit", limit).put("type", "FeatureCollection").put("version", "draft")
				.put("features", new JsonArray(new ArrayList<>(found.subList(0, Math.min(limit, found.size())))));
		request.response().putHeader("content-type", "application/json").end(answer.encode());
	}

	private static boolean wanted(HttpServerRequest request, JsonObject properties, String key) {
		return request.getParam(key) == null || request.getParam(key).equals(properties.getString(key));
	}

	private static List<String> words(String text) {
		return Arrays.asList(text.trim().toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+"));
	}

	/**
	 * 1 at the point itself, falling with the distance in degrees of latitude.
	 */
	private static double proximity(JsonObject feature, double lon, double lat) {
		JsonArray point = feature.getJsonObject("geometry").getJsonArray("coordinates");
		double dx = (point.getDouble(0) - lon) * Math.cos(Math.toRadians(lat));
		return 1 / (1 + Math.hypot(dx, point.getDouble(1) - lat));
	}
}
