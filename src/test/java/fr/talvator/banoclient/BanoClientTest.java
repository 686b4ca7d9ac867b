/*
 * Exercises the address search client end to end against an address API served by a second Vert.x
 * instance running AddressApiStub, which starts once for the whole class. Each test instead gets a
 * fresh Vert.x with a newly deployed BanoClientVerticle. Searches go four ways: through the client
 * taken from that verticle, through an event bus proxy, through the RxJava proxy and from a Groovy
 * script. Results are either compared with the fixed ExpectedResponses payload or checked field by
 * field. Every test holds an Async or a vertx-unit assert handler, so the runner waits until the
 * callback completes it or the timeout fails the test.
 */
package fr.talvator.banoclient;

import fr.talvator.banoclient.data.ExpectedResponses;
import fr.talvator.banoclient.model.BanoQuery;
import fr.talvator.banoclient.model.BanoResponse;
import fr.talvator.banoclient.stub.AddressApiStub;

import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;
import io.vertx.core.logging.Logger;
import io.vertx.core.logging.LoggerFactory;
import io.vertx.ext.unit.Async;
import io.vertx.ext.unit.TestContext;
import io.vertx.ext.unit.junit.Timeout;
import io.vertx.ext.unit.junit.VertxUnitRunner;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import groovy.lang.Binding;
import groovy.lang.GroovyShell;

import java.util.List;
import java.util.Map;

@RunWith(VertxUnitRunner.class)
public class BanoClientTest {

  private static final Logger LOGGER = LoggerFactory.getLogger(BanoClientTest.class);

  /**
   * Applies to each test separately: an Async that is never completed makes that test fail after
   * ten seconds instead of hanging the run.
   */
  @Rule
  public Timeout timeout = Timeout.seconds(10);

  /**
   * Kept apart from the per-test instance so the API server survives each tearDown's close and is
   * shared by all tests.
   */
  private static Vertx stubVertx;
  private Vertx vertx;
  private BanoClient client;

  /**
   * Starts the stand-in of the address API (stubs/) once for the class, before any client is
   * deployed.
   */
  @BeforeClass
  public static void startStub(TestContext ctx) {
    stubVertx = Vertx.vertx();
    // asyncAssertSuccess makes the class setup wait for the deployment and fail the run if
    // deployment fails.
    stubVertx.deployVerticle(new AddressApiStub(), ctx.asyncAssertSuccess());
  }

  @AfterClass
  public static void stopStub(TestContext ctx) {
    stubVertx.close(ctx.asyncAssertSuccess());
  }

  @Before
  public void setUp(TestContext ctx) {
    Async async = ctx.async();
    vertx = Vertx.vertx();

    // Routes uncaught exceptions from this instance's handlers, such as a failed Assert inside a
    // search callback, to the test context so they fail the current test.
    vertx.exceptionHandler(ctx.exceptionHandler());

    BanoClientVerticle verticle = new BanoClientVerticle();
    vertx.deployVerticle(verticle, ar -> {
      if (ar.succeeded()) {
        // The client exists only after the verticle has started, so it is read in the completion
        // handler; setUp's Async holds the test method back until then.
        client = verticle.getClient();
        LOGGER.info("Client =" + client);
        async.complete();
      } else {
        LOGGER.error(ar.cause());
      }
    });
  }

  @After
  public void tearDown(TestContext ctx) {
    // Closing undeploys the verticle, and the next test deploys a new one on a new instance.
    vertx.close(ctx.asyncAssertSuccess());
  }

  @Test
  public void search(TestContext ctx) throws Exception {
    Async async = ctx.async();

    BanoQuery testQuery = new BanoQuery().setQuery("8 bd du port");

    client.search(testQuery, ar -> {
      if (!ar.succeeded()) {
        LOGGER.error("CAUSE : " + ar.cause().getMessage());
      }

      Assert.assertTrue(ar.succeeded());
      Assert.assertEquals(ar.result(), ExpectedResponses.simpleResponse());
      async.complete();
    });
  }

  @Test
  public void searchOnEventBusWithProxy(TestContext ctx) throws Exception {
    Async async = ctx.async();
    BanoQuery testQuery = new BanoQuery().setQuery("8 bd du port");

    // Goes over the event bus rather than calling the client object, so query and response must
    // round-trip through their JSON forms; the test expects the verticle to have registered the
    // service at this address.
    final BanoClient proxy = BanoClient.createProxy(vertx, "address.verify");
    proxy.search(testQuery, ar -> {
      if (!ar.succeeded()) {
        LOGGER.error("CAUSE : " + ar.cause().getMessage());
      }

      Assert.assertTrue(ar.succeeded());
      Assert.assertEquals(ar.result(), ExpectedResponses.simpleResponse());
      async.complete();
    });
  }

  @Test
  public void rxSearchThroughDefaultAddress(TestContext ctx) {
    Async async = ctx.async();
    BanoQuery testQuery = new BanoQuery().setQuery("8 bd du port");

    // A null address falls back to DEFAULT_ADDRESS, where the verticle registered the service.
    fr.talvator.rxjava.banoclient.BanoClient.createProxy(io.vertx.rxjava.core.Vertx.newInstance(vertx), null)
        .rxSearch(testQuery)
        .subscribe(response -> {
          ctx.assertEquals(ExpectedResponses.simpleResponse(), response);
          async.complete();
        }, ctx::fail);
  }

  @Test
  @SuppressWarnings("unchecked")
  public void searchFromGroovyWithMaps(TestContext ctx) {
    Async async = ctx.async();
    Binding binding = new Binding();
    binding.setVariable("client", client);
    binding.setVariable("check", (Handler<AsyncResult<Map<String, Object>>>) ar -> {
      ctx.assertTrue(ar.succeeded());
      // Through Groovy the result arrives as a plain map rather than a BanoResponse, so features
      // and their properties are read by key and cast.
      List<Map<String, Object>> features = (List<Map<String, Object>>) ar.result().get("features");
      ctx.assertEquals(2, features.size());
      ctx.assertEquals("8 Boulevard du Port 80000 Amiens",
          ((Map<String, Object>) features.get(0).get("properties")).get("label"));
      async.complete();
    });

    // Groovy finds search(Map, Closure) only through the extension module descriptor.
    new GroovyShell(binding).evaluate("client.search([query: '8 bd du port', limit: 2]) { ar -> check.handle(ar) }");
  }

  @Test
  public void limitIsSentWhenNotFive(TestContext ctx) {
    // Seven features coming back shows the limit reached the API, since the default payload in
    // ExpectedResponses carries five.
    client.search(new BanoQuery().setQuery("8 bd du port").setLimit(7),
        ctx.asyncAssertSuccess(response -> ctx.assertEquals(7, response.getFeatures().size())));
  }

  @Test
  public void autocompleteOffWantsWholeWords(TestContext ctx) {
    // With autocomplete off, the partial word "amie" must match nothing, even though it begins
    // "Amiens".
    client.search(new BanoQuery().setQuery("amie").setAutocomplete(false),
        ctx.asyncAssertSuccess(response -> ctx.assertTrue(response.getFeatures().isEmpty())));
  }

  @Test
  public void lonAndLatBringTheNearerAddressFirst(TestContext ctx) {
    // Mèze sits at 3.605884, 43.425225 in the expected payload, the closest of the five to (3.6,
    // 43.4). It must therefore lead, although Amiens leads by score when no position is given.
    client.search(new BanoQuery().setQuery("8 bd du port").setLon(3.6).setLat(43.4), ctx.asyncAssertSuccess(
        response -> ctx.assertEquals("Mèze", response.getFeatures().get(0).getProperties().getCity())));
  }

  @Test
  public void filtersNarrowTheFeatures(TestContext ctx) {
    // Each asyncAssertSuccess holds its own Async, so the test waits for all three searches, which
    // may complete in any order.
    client.search(new BanoQuery().setQuery("port").setType("street"),
        ctx.asyncAssertSuccess(response -> assertEveryFeature(ctx, response, "type", "street")));
    client.search(new BanoQuery().setQuery("port").setPostcode("80000"),
        ctx.asyncAssertSuccess(response -> assertEveryFeature(ctx, response, "postcode", "80000")));
    client.search(new BanoQuery().setQuery("port").setCitycode("95127"),
        ctx.asyncAssertSuccess(response -> assertEveryFeature(ctx, response, "citycode", "95127")));
  }

  @Test
  public void emptyFiltersAreNotSent(TestContext ctx) {
    // Empty-string filters must leave the answer identical to the plain query's answer.
    BanoQuery testQuery = new BanoQuery().setQuery("8 bd du port").setType("").setPostcode("").setCitycode("");

    client.search(testQuery,
        ctx.asyncAssertSuccess(response -> ctx.assertEquals(ExpectedResponses.simpleResponse(), response)));
  }

  @Test
  public void blankQueryFails(TestContext ctx) {
    BanoQuery blank = new BanoQuery().setQuery("");

    client.search(blank, ctx.asyncAssertFailure());
    // A blank query must be rejected both directly and through the default-address proxy; each
    // assert handler separately requires a failure.
    BanoClient.createProxy(vertx, null).search(blank, ctx.asyncAssertFailure());
  }

  private static void assertEveryFeature(TestContext ctx, BanoResponse response, String key, String value) {
    // Checked first because forEach over no features would pass without testing anything.
    ctx.assertFalse(response.getFeatures().isEmpty());
    // Reads the key from each feature's properties in JSON form, so any property name can be
    // checked without a matching getter.
    response.getFeatures().forEach(feature -> ctx.assertEquals(value, feature.getProperties().toJson().getString(key)));
  }

}
