package app.imagecapture;

/** The image capture config: the post-processor it uses, if any. */
public class CaptureSettings {
    public final ProcessorHolder processorHolder;

    public CaptureSettings(ProcessorHolder processorHolder) {
        this.processorHolder = processorHolder;
    }

    /** Holds the processor that takes the pictures. */
    public static class ProcessorHolder {
        public final Object processor;

        public ProcessorHolder(Object processor) {
            this.processor = processor;
        }
    }
}
