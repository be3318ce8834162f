package listeners;

import callbacks.Listener;

import java.util.ArrayList;
import java.util.List;

/** Listeners registered under one lock. */
public class ListenerHolder {
    public final Object lock = new Object();
    public final List<Listener> listeners = new ArrayList<>();
}
