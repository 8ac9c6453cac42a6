package app.home;

import app.analytics.CompletionLogger;
import api.ApiService;
import network.ApiClient;
import app.support.ResponseCallback;

/**
 * Emitter source for one of three provider requests chosen by type; results and errors both go to
 * the same emitter.
 */
public final class SubscriptionHandler implements qq.o_2 {
  public final int type;

  public final HomeViewModel host;

  public SubscriptionHandler(HomeViewModel host, int type) {
    this.type = type;
    this.host = host;
  }

  @Override
  public final void d(zq.a_2 emitter) {
    switch (type) {
      case 0: {
        // Work runs on the scheduler passed to t; only the settings request below also observes
        // through n.
        qq.m_2 observable = ((ApiService) ApiClient.getClient(false, false, 6).create(ApiService.class)).getProviderStatus().t(lr.e_2.c);
        // The handler code picks which response is parsed: 1 status, 2 availability, 0 settings.
        ResponseHandler handler = new ResponseHandler(host, emitter, 1);
        FunctionConsumer consumer = new FunctionConsumer(handler, 5);
        ResponseCallback errorHandler = new ResponseCallback(19, emitter);
        observable.q(consumer, new FunctionConsumer(errorHandler, 6), new CompletionLogger(22));
        break;
      }
      case 1: {
        qq.m_2 observable = ((ApiService) ApiClient.getClient(false, false, 6).create(ApiService.class)).getProviderAvailability().t(lr.e_2.c);
        ResponseHandler handler = new ResponseHandler(host, emitter, 2);
        FunctionConsumer consumer = new FunctionConsumer(handler, 3);
        ResponseCallback errorHandler = new ResponseCallback(21, emitter);
        observable.q(consumer, new FunctionConsumer(errorHandler, 4), new CompletionLogger(21));
        break;
      }
      default: {
        qq.m_2 observable = ((ApiService) ApiClient.getClient(false, false, 6).create(ApiService.class)).getProviderSettings().t(lr.e_2.c).n(rq.c_2.a());
        ResponseHandler handler = new ResponseHandler(host, emitter, 0);
        FunctionConsumer consumer = new FunctionConsumer(handler, 11);
        ResponseCallback errorHandler = new ResponseCallback(16, emitter);
        observable.q(consumer, new FunctionConsumer(errorHandler, 12), new CompletionLogger(25));
        break;
      }
    }
  }
}
