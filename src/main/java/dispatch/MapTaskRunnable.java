/*
 * Runnable that hands a Kotlin task to one of several thread helpers chosen by kind, or runs it
 * directly.
 */
package dispatch;

import com.mapbox.maps.renderer.RenderHandlerThread;
import com.mapbox.maps.threading.AnimationThreadController;

import kotlin.jvm.functions.Function0;

// Runs the task in the way selected by kind
public final class MapTaskRunnable implements Runnable {
    public final int kind; public final Function0 task;
    public MapTaskRunnable(Function0 task, int kind) {
        this.kind = kind;
        this.task = task;
    }
    @Override public final void run() {
        switch (kind) { case 0: AnimationThreadController.b(task); return; case 1: AnimationThreadController.a(task); return; case 2: {
        // Kind 2, and any kind outside 0 to 3, runs the task inline on the calling thread.
        task.invoke(); return; } case 3: RenderHandlerThread.a(task); return; }
        task.invoke(); }
}
