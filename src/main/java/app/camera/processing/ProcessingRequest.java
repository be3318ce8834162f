package app.camera.processing;

/** One captured image on its way through the processing node, with the request it belongs to. */
public final class ProcessingRequest {
    /** The capture request's state; an aborted request's images are dropped. */
    public static final class State {
        public boolean aborted;
    }

    /** The request that the image was captured for. */
    public static final class Source {
        public final State state = new State();
    }

    /** An image that must be closed once nobody uses it. */
    public interface Image {
        void close();
    }

    public final Source source;
    public final Image image;

    public ProcessingRequest(Source source, Image image) {
        this.source = source;
        this.image = image;
    }
}
