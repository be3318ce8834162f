/*
 * Settles an asynchronous call, either resolving it with a result or rejecting it with a code and
 * message.
 */
package avcallback;

public interface AvCallback {
    void resolve(Object result);

    void reject(String code, String message);
}
