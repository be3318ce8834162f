// Stand-in for Retrofit's HttpException: a call answered with a non-2xx status.
package retrofit2;

import http.HttpResponse;

public class HttpException extends RuntimeException {
    public final int code;

    public HttpException(HttpResponse response) {
        super("HTTP " + response.raw.code);
        this.code = response.raw.code;
    }
}
