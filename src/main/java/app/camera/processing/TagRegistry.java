/*
 * Runnable that forwards one processing request to one output of a processing node; the output is
 * chosen by mode when it runs.
 */
package app.camera.processing;

// mode 1 hands on the main image, mode 0 the postview image.
public final class TagRegistry implements Runnable {
    public final ProcessingNode node;
    public final ProcessingRequest request;
    public final int mode;

    public TagRegistry(ProcessingNode node, ProcessingRequest request, int mode) {
        this.node = node;
        this.request = request;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Any mode other than 1, not only 0, goes to the postview output.
        if (mode == 1) {
            node.imageOutput.accept(request);
        } else {
            node.postviewOutput.accept(request);
        }
    }
}
