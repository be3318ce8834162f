/*
 * Holds the executor and the two consumers that TagRegistry uses to hand a processing request to
 * either the main-image output or the postview output.
 */
package app.camera.processing;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public final class ProcessingNode {
    public final Executor executor;
    public final Consumer<ProcessingRequest> imageOutput;
    public final Consumer<ProcessingRequest> postviewOutput;

    public ProcessingNode(Executor executor, Consumer<ProcessingRequest> imageOutput, Consumer<ProcessingRequest> postviewOutput) {
        this.executor = executor;
        this.imageOutput = imageOutput;
        this.postviewOutput = postviewOutput;
    }
}
