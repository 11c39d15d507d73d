/*
 * Connects a request before the rest of the interceptor chain runs. It finds a connection through
 * the chain's StreamAllocation, opens an exchange on it and records that exchange under the
 * allocation's lock. It then proceeds down the chain with the exchange and the allocation's
 * connection.
 */
package app.net.connect;

import java.io.IOException;

import app.net.HttpClient;
import app.net.Interceptor;
import app.net.Request;
import app.net.Response;
import app.net.http.Exchange;
import app.net.http.RealInterceptorChain;

// 连接拦截器
public final class ConnectInterceptor implements Interceptor {

    public final HttpClient client;

    public ConnectInterceptor(HttpClient client) {
        this.client = client;
    }

    //打开与目标服务器的连接，并执行下一个拦截器
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request;
        StreamAllocation streamAllocation = realChain.streamAllocation;

        // Only requests whose method is not GET ask findConnection for extensive health checks.
        boolean doExtensiveHealthChecks = !request.method.equals("GET");
        Exchange exchange;
        try {
            exchange = streamAllocation.findConnection(
                    realChain.connectTimeout, realChain.readTimeout, realChain.writeTimeout, 0, client.retryOnFailure,
                    doExtensiveHealthChecks).newExchange(client, chain, streamAllocation);
            synchronized (streamAllocation.lock) {
                streamAllocation.exchange = exchange;
            }
        } catch (IOException e) {
            // Any IOException from finding the connection or opening the exchange reaches the
            // caller wrapped in ConnectionFailedException.
            throw new ConnectionFailedException(e);
        }
        return realChain.proceed(request, streamAllocation, exchange, streamAllocation.connection());
    }
}
