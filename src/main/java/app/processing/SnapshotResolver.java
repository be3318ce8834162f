package app.processing;

import app.futures.FutureCompleter;
import app.futures.FutureResolver;

public final class SnapshotResolver implements FutureResolver {
    private final DefaultSurfaceProcessor processor;
    private final int jpegQuality;
    private final int rotationDegrees;

    public SnapshotResolver(DefaultSurfaceProcessor processor, int jpegQuality, int rotationDegrees) {
        this.processor = processor;
        this.jpegQuality = jpegQuality;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public Object attachCompleter(FutureCompleter completer) {
        processor.snapshot(jpegQuality, rotationDegrees, completer);
        return "DefaultSurfaceProcessor#snapshot";
    }
}
