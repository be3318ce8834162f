package app.callbacks;

/** Takes one result. */
public interface ResultConsumer {
    void accept(Object result);
}
