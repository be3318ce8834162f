/*
 * Holds a pipeline, which in turn holds one untyped config object.
 */
package app.imagecapture;

public class PictureTaker {
    public final Pipeline pipeline;

    public PictureTaker(Pipeline pipeline) {
        this.pipeline = pipeline;
    }

    public static class Pipeline {
        public final Object config;

        public Pipeline(Object config) {
            this.config = config;
        }
    }
}
