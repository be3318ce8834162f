/*
 * Settles a pending promise with either a value or an exception.
 */
package futures;

public interface PromiseDeferred {
    void resolve(Object value);

    void reject(Exception error);
}
