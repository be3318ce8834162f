package errors;

/** Hears of an error with its code and message. */
public interface ErrorListener {
    void onError(String code, String message, Exception e);
}
