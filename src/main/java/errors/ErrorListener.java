/*
 * Receives an error reported as a code, a message and the exception.
 */
package errors;

public interface ErrorListener {
    void onError(String code, String message, Exception e);
}
