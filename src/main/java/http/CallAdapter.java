package http;

import java.lang.reflect.Type;

/** Turns a call into what the API method returns. */
public interface CallAdapter {
    Object adapt(Call call);

    Type responseType();
}
