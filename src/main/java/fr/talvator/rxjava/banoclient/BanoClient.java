package fr.talvator.rxjava.banoclient;

import fr.talvator.banoclient.model.BanoQuery;
import fr.talvator.banoclient.model.BanoResponse;

import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;
import io.vertx.lang.rxjava.RxGen;
import io.vertx.lang.rxjava.TypeArg;
import io.vertx.rx.java.SingleOnSubscribeAdapter;
import io.vertx.rxjava.core.Vertx;
import io.vertx.rxjava.ext.web.client.WebClient;

import rx.Single;

/**
 * RxJava wrapper of the BanoClient.
 * <p/>
 * NOTE: This class has been automatically generated from the {@link fr.talvator.banoclient.BanoClient original} non RX-ified interface using Vert.x codegen.
 */

@RxGen(fr.talvator.banoclient.BanoClient.class)
public class BanoClient {

  /**
   * Lets generated Rx code wrap a core client into this type and unwrap it back through
   * getDelegate.
   */
  public static final TypeArg<BanoClient> __TYPE_ARG = new TypeArg<>(    obj -> new BanoClient((fr.talvator.banoclient.BanoClient) obj),
    BanoClient::getDelegate
  );

  private final fr.talvator.banoclient.BanoClient delegate;
  
  public BanoClient(fr.talvator.banoclient.BanoClient delegate) {
    this.delegate = delegate;
  }

  public fr.talvator.banoclient.BanoClient getDelegate() {
    return delegate;
  }

  /**
   * Creates an instance of the default implementation of the {@link BanoClient}.
   * @param client  the web client to use
   * @return  the BanoClient instance
   */
  public static BanoClient create(WebClient client) { 
    return BanoClient.newInstance(fr.talvator.banoclient.BanoClient.create(client.getDelegate()));
  }

  /**
   * Creates a proxy of the service at the given event bus address.
   * @param vertx  the vertx obj
   * @param address  the event bus address
   * @return  the BanoClient instance
   */
  public static BanoClient createProxy(Vertx vertx, String address) { 
    return BanoClient.newInstance(fr.talvator.banoclient.BanoClient.createProxy(vertx.getDelegate(), address));
  }

  /**
   * Runs a search query.
   * @param query the query
   * @return this client
   */
  public BanoClient search(BanoQuery query, Handler<AsyncResult<BanoResponse>> handler) { 
    // The handler goes to the core client unchanged; this wrapper adds no conversion of its own.
    delegate.search(query, handler);
    return this;
  }

  /**
   * Like search from {@link fr.talvator.rxjava.banoclient.BanoClient} using RxJava
   */
  public Single<BanoResponse> rxSearch(BanoQuery query) { 
    // The search only starts when the Single is subscribed, and runs again on every new
    // subscription.
    return Single.create(new SingleOnSubscribeAdapter<>(fut -> search(query, fut)));
  }


  /**
   * Maps a null core client to null rather than to a wrapper holding null.
   */
  public static  BanoClient newInstance(fr.talvator.banoclient.BanoClient arg) {
    return arg != null ? new BanoClient(arg) : null;
  }

}
