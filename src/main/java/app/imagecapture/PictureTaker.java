package app.imagecapture;

/** Takes pictures through its capture pipeline. */
public class PictureTaker {
    public final Pipeline pipeline;

    public PictureTaker(Pipeline pipeline) {
        this.pipeline = pipeline;
    }

    /** The capture pipeline and the config it was built with. */
    public static class Pipeline {
        public final Object config;

        public Pipeline(Object config) {
            this.config = config;
        }
    }
}
