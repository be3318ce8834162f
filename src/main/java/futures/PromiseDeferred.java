package futures;

/** A result that is settled later, once: with a value or an exception. */
public interface PromiseDeferred {
    void resolve(Object value);

    void reject(Exception error);
}
