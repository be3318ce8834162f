/*
 * Pairs a closable image with a source, whose mutable state carries the aborted flag.
 */
package app.camera.processing;

public final class ProcessingRequest {
    // An aborted request's images are dropped.
    public static final class State {
        public boolean aborted;
    }

    public static final class Source {
        /**
         * Created once per source, so every request sharing a source shares one aborted flag.
         */
        public final State state = new State();
    }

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
