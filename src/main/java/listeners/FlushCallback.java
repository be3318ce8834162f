/*
 * Handler callback that walks the owner's listener entries. For each entry that is not released
 * and has a pending event, it snapshots and clears the flags, resets the pending mark, and passes
 * the listener and flags to the owner's eventDao as an IterationListener.
 */
package listeners;

import android.os.Handler;
import android.os.Message;

import java.util.Set;

import app.analytics.AnalyticsUploader;
import app.listeners.ListenerEntry;

// On message 0 ends an iteration: each live listener with new events gets its flags.
public final class FlushCallback implements Handler.Callback {
    private final AnalyticsUploader owner;

    public FlushCallback(AnalyticsUploader owner) {
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean handleMessage(Message message) {
        for (ListenerEntry entry : (Set<ListenerEntry>) owner.listeners) {
            if (!entry.getReleased() && entry.getPendingEvent()) {
                // The snapshot is taken before the clear, so the listener still receives the
                // flags.
                FlagSet flags = new FlagSet(entry.getFlags());
                entry.getFlags().clear();
                entry.setPendingEvent(false);
                ((IterationListener) owner.eventDao).onIterationFinished(entry.getListener(), flags);
            }
        }
        // Every message is handled the same way, and returning true stops the Handler's own
        // handleMessage from running.
        return true;
    }
}
