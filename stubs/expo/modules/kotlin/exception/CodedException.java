// Stand-in for Expo modules core: an exception JS receives as a rejected call.
package expo.modules.kotlin.exception;

public class CodedException extends Exception {
    public CodedException(String message, Throwable cause) {
        super(message, cause);
    }
}
