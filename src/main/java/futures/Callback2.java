package futures;

/** Told how a future ended. */
public interface Callback2 {
    void onSuccess(Object result);

    void onFailure(Throwable cause);
}
