package app.encoder;

// After a reset it drops what the codec still reports.
public final class CodecCallback {
    public final Executor2 owner;
    public boolean reset;

    public CodecCallback(Executor2 owner) {
        this.owner = owner;
    }
}
