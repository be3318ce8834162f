package z9;

// Answers a location engine request: a result, or the failure.
public interface b_2<T> {
    void onSuccess(T result);

    void onFailure(Exception exception);
}
