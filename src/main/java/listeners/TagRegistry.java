/*
 * Pools Message holders up to a cap of 50, guarded by the pool's own lock.
 */
package listeners;

import android.os.Message;

import java.util.ArrayDeque;

public final class TagRegistry {
    private static final ArrayDeque<TagRegistry> POOL = new ArrayDeque<>();

    public Message message;

    static TagRegistry obtain() {
        synchronized (POOL) {
            TagRegistry registry = POOL.poll();
            return registry != null ? registry : new TagRegistry();
        }
    }

    public void recycle() {
        // Clearing the message first keeps pooled holders from retaining a Message.
        message = null;
        synchronized (POOL) {
            // Past 50 pooled holders, this holder is dropped and left for garbage collection.
            if (POOL.size() < 50) POOL.add(this);
        }
    }
}
