/*
 * Routes each ProcessingRequest it is given. If the request's source is already aborted, the image
 * is closed at once and no work is scheduled. Otherwise a TagRegistry task is posted to the owning
 * node's executor. The index fixed at construction picks the path: index 0 posts a task with mode
 * 1, and any other index takes the postview path, which posts mode 0 and logs a warning when it
 * drops an aborted image.
 */
package app.camera.processing;

import androidx.core.util.Consumer;

import app.logging.Log2;

public final class ImageResultConsumer implements Consumer {
    /**
     * 0 selects the main-image branch; every other value, negative ones included, falls to the
     * postview branch.
     */
    public final int index;
    public final ProcessingNode owner;

    public ImageResultConsumer(ProcessingNode processingNode, int index) {
        this.index = index;
        this.owner = processingNode;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        ImageResultConsumer imageResultConsumer = ImageResultConsumer.this;
        ProcessingRequest request = (ProcessingRequest) obj;
        switch (imageResultConsumer.index) {
            case 0: {
                ProcessingNode processingNode = imageResultConsumer.owner;
                // The image is closed here because the early return means no task is ever created
                // to take it.
                if (request.source.state.aborted) {
                    request.image.close();
                    return;
                }
                processingNode.executor.execute(new TagRegistry(processingNode, request, 1));
                return;
            }
            default: {
                ProcessingNode processingNode = imageResultConsumer.owner;
                if (request.source.state.aborted) {
                    Log2.warn("ProcessingNode", "The postview image is closed due to request aborted");
                    request.image.close();
                    return;
                }
                processingNode.executor.execute(new TagRegistry(processingNode, request, 0));
                return;
            }
        }
    }
}
