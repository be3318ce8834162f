/*
 * Holds a plain ArrayList of Listener and a separate lock object.
 */
package listeners;

import callbacks.Listener;

import java.util.ArrayList;
import java.util.List;

public class ListenerHolder {
    public final Object lock = new Object();
    public final List<Listener> listeners = new ArrayList<>();
}
