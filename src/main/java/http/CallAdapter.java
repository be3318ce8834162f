/*
 * Turns a Call into another object and reports the response type it produces.
 */
package http;

import java.lang.reflect.Type;

public interface CallAdapter {
    Object adapt(Call call);

    Type responseType();
}
