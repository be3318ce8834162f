package app.core2;

/** A capture session run through a session processor: closed, then released. */
public interface ProcessingSession {
    void close();

    void release();
}
