package app.capture.flow;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

/**
 * Maps a task's ready event to Unit, the signal the next stage waits for (kind 8 for image tasks,
 * 13 for video tasks); the event's content is not used.
 */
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
