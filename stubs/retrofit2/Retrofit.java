// Stand-in for Retrofit: holds the parts an HTTP API is built from.
package retrofit2;

import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class Retrofit {
    public final OkHttpClient callFactory;
    public final HttpUrl baseUrl;
    public final List<?> converterFactories;
    public final List<?> callAdapterFactories;
    public final Executor callbackExecutor;

    /**
     * Public here, whereas the library's constructor is reached only through Retrofit.Builder and
     * takes a Call.Factory.
     */
    public Retrofit(OkHttpClient callFactory, HttpUrl baseUrl, List<?> converterFactories, List<?> callAdapterFactories, Executor callbackExecutor) {
        this.callFactory = callFactory;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.callAdapterFactories = callAdapterFactories;
        this.callbackExecutor = callbackExecutor;
    }
}
