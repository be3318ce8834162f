package avcallback;

/** Told when an audio/video call finishes, with its result or error. */
public interface AvCallback {
    void resolve(Object result);

    void reject(String code, String message);
}
