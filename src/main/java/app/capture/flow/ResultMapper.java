package app.capture.flow;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

// Maps a ready event to Unit for the next stage (kind 8: image tasks, 13: video tasks).
public final class ResultMapper implements Function<Object, Object> {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object event) {
        return Unit.INSTANCE;
    }
}
