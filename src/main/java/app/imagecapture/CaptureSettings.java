/*
 * Holds capture settings whose one field is a nested holder wrapping an untyped processor object.
 */
package app.imagecapture;

public class CaptureSettings {
    public final ProcessorHolder processorHolder;

    public CaptureSettings(ProcessorHolder processorHolder) {
        this.processorHolder = processorHolder;
    }

    public static class ProcessorHolder {
        public final Object processor;

        public ProcessorHolder(Object processor) {
            this.processor = processor;
        }
    }
}
