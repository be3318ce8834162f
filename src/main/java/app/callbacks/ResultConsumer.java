/*
 * Callback interface that receives one untyped result object through accept.
 */
package app.callbacks;

public interface ResultConsumer {
    void accept(Object result);
}
