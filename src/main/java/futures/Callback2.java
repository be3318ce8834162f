/*
 * Receives either a success result or the cause of a failure.
 */
package futures;

public interface Callback2 {
    void onSuccess(Object result);

    void onFailure(Throwable cause);
}
