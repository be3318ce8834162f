/*
 * Queues listener notifications in two stages and schedules analytics upload jobs, keeping the
 * planned send time in a data store. enqueueListener wraps a snapshot of the listener set in a
 * runnable on queue, and drainPending posts a what-0 message to the handler, moves queued
 * runnables to pending and runs them in order; addAndDrain does both steps. scheduleUpload
 * dispatches an ACTION_SEND job that needs the network. Once scheduled is set, it never moves an
 * already stored send time later. The Application constructor moves an older analytics database
 * file into place and opens it through Room.
 */
package app.analytics;

import app.bridge.StringUtils;

import startup.AppInit;

import app.convert.RoomBuilders;

import android.app.Application;
import android.os.Looper;
import android.os.Message;

import androidx.room.p_2;

import com.urbanairship.UALog;
import com.urbanairship.analytics.data.AnalyticsDatabase;

import app.internal.QueryExecutor;

import app.shared.Dispatcher;

import java.io.File;
import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

import listeners.FlagSet;
import listeners.FlushCallback;
import listeners.HandlerFactory;
import listeners.IterationListener;
import listeners.MessageHandler;
import listeners.TagRegistry;

import app.sync.DataStore;

import app.dispatch.ActionRunnable;
import app.listeners.ListenerEntry;
import app.listeners.ListenerEvent;

import analyticsdata.AnalyticsComponent;

import config.RuntimeConfig;

import jobs.JobDispatcher;
import jobs.JobInfo;
import jobs.JobInfoBuilder;

import storage.StorageDirs;

import threads.BackgroundExecutor;

public final class AnalyticsUploader {
    /**
     * Runnables being run by drainPending; it is non-empty only while a drain is in progress,
     * which is how nested calls detect one.
     */
    public final Object pending;
    /**
     * Runnables added by enqueueListener and not yet drained; scheduleUpload also uses this object
     * as its lock.
     */
    public final Object queue;
    /**
     * scheduleUpload reads and writes this as a DataStore holding the absolute send time.
     */
    public final Object preferences;
    public final Object jobDispatcher;
    public final Object eventDao;
    public final Object listeners;
    /**
     * Set by markListenersReady and scheduleUpload; while false, scheduleUpload ignores any stored
     * send time and uses the requested delay as is.
     */
    public boolean scheduled;

    /**
     * Starts with a new, empty listener set.
     */
    public AnalyticsUploader(Looper looper, HandlerFactory jobDispatcher, IterationListener eventDao) {
        this(new CopyOnWriteArraySet(), looper, jobDispatcher, eventDao);
    }

    public AnalyticsUploader(CopyOnWriteArraySet listenerSet, Looper looper, HandlerFactory jobDispatcher, IterationListener eventDao) {
        this.pending = new ArrayDeque();
        this.queue = new ArrayDeque();
        this.preferences = jobDispatcher;
        this.listeners = listenerSet;
        this.eventDao = eventDao;
        // The handler runs on the given looper with a FlushCallback pointing back here;
        // drainPending posts its what-0 message to it.
        this.jobDispatcher = jobDispatcher.createHandler(looper, new FlushCallback(this));
    }

    /**
     * Returns at once when queue is empty. Otherwise it puts one what-0 message at the front of
     * the handler queue, skipping this when one is already waiting so repeats don't pile up, and
     * then hands the queued runnables to pending.
     */
    public void drainPending() {
        ArrayDeque queue = ((ArrayDeque)this.queue);
        if (queue.isEmpty()) {
            return;
        }

        MessageHandler jobDispatcher = (MessageHandler)this.jobDispatcher;
        if (!jobDispatcher.handler.hasMessages(0)) {
            jobDispatcher.getClass();
            TagRegistry registry = MessageHandler.obtainRegistry();
            registry.message = jobDispatcher.handler.obtainMessage(0);
            jobDispatcher.getClass();
            Message message = registry.message;
            message.getClass();
            jobDispatcher.handler.sendMessageAtFrontOfQueue(message);
            registry.recycle();
        }

        ArrayDeque pending = (ArrayDeque) this.pending;
        boolean empty = pending.isEmpty();
        pending.addAll(queue);
        queue.clear();

        // A drain already in progress further up the stack runs the newly added entries.
        if(!empty) {
            return;
        }

        // Each runnable is removed only after it runs, so pending stays non-empty during run, and
        // a reentrant drainPending appends instead of running entries twice or out of order.
        while(!pending.isEmpty()) {
            ((Runnable) pending.peekFirst()).run();
            pending.removeFirst();
        }
    }

    /**
     * The copy fixes the listeners present now, so later changes or a clear of the set do not
     * affect this runnable; nothing runs until drainPending.
     */
    public void enqueueListener(int id, ListenerEvent listener) {
        CopyOnWriteArraySet set = new CopyOnWriteArraySet<>((CopyOnWriteArraySet) this.listeners);
        ((ArrayDeque) this.queue).add(new ActionRunnable(set, id, listener, 7));
    }

    /**
     * Releases every listener and reports each one with a pending event to eventDao along with its
     * flags; then it empties the set and sets scheduled. CopyOnWriteArraySet iterates over a
     * snapshot, so the clear after the loop cannot disturb it.
     */
    public void markListenersReady() {
        CopyOnWriteArraySet listenerSet = (CopyOnWriteArraySet)this.listeners;
        for (ListenerEntry listener : (CopyOnWriteArraySet<ListenerEntry>) listenerSet) {
            listener.setReleased(true);
            if (listener.getPendingEvent()) {
                FlagSet data = new FlagSet(listener.getFlags());
                Object key = listener.getListener();
                ((IterationListener) this.eventDao).onIterationFinished(key, data);
            }
        }
        listenerSet.clear();

        this.scheduled = true;
    }

    public void scheduleUpload(long delay, TimeUnit timeUnit) {
        Object[] args = new Object[1];
        long toMillis = timeUnit.toMillis(delay);
        args[0] = toMillis;
        UALog.v("Requesting to schedule event upload with delay %s ms.", args);
        synchronized(this.queue) {
            boolean isScheduled = this.scheduled;
            int flags = 0;
            // Example: the stored time is 5000 ms ahead and 30000 ms is requested, so remaining
            // 5000 < 30000 and the job uses 5000 ms with mode 2; a 1000 ms request keeps 1000 and
            // mode 0. With no stored time the default 0 makes remaining 0, so any positive delay
            // becomes 0.
            if(isScheduled) {
                long lastScheduled = ((DataStore)this.preferences).getLong("com.urbanairship.analytics.SCHEDULED_SEND_TIME", 0L);
                long remaining = Math.max(lastScheduled - System.currentTimeMillis(), 0L);
                if (remaining < toMillis) {
                    UALog.v("Event upload already scheduled for an earlier time.");
                    flags = 2;
                    toMillis = remaining;
                }
            }
            UALog.v("Scheduling upload in %s ms.", Long.valueOf(toMillis));
            JobInfoBuilder builder = JobInfo.newBuilder();
            builder.action = "ACTION_SEND";
            builder.requiresNetwork = true;
            builder.componentName = AnalyticsComponent.class.getName();
            builder.initialDelay = TimeUnit.MILLISECONDS.toMillis(toMillis);
            builder.scheduleMode = flags;
            JobInfo request = builder.build();
            ((JobDispatcher)this.jobDispatcher).dispatch(request);
            ((DataStore)this.preferences).putLong("com.urbanairship.analytics.SCHEDULED_SEND_TIME", System.currentTimeMillis() + toMillis);
            this.scheduled = true;
        }
    }

    public void addAndDrain(int id, ListenerEvent listener) {
        this.enqueueListener(id, listener);
        this.drainPending();
    }

    /**
     * Uses the shared job dispatcher and opens the Room analytics database at <appKey>_analytics
     * in the app data directory.
     */
    public AnalyticsUploader(Application application, DataStore preferences, RuntimeConfig config) {
        JobDispatcher jobDispatcher = JobDispatcher.shared(application);

        AppInit.init(application);

        File databasesDir = new File(StorageDirs.getDataDir(application), "com.urbanairship.databases");
        File dbFile = new File(databasesDir, StringUtils.concat(new StringBuilder(), config.options().appKey, "_ua_analytics.db"));
        File newDbFile = new File(StorageDirs.getDataDir(application), StringUtils.concat(new StringBuilder(), config.options().appKey, "_analytics"));
        // The old <appKey>_ua_analytics.db is moved only when it exists and the new file does not;
        // if the rename fails, a warning is logged and the new path is opened anyway.
        if(dbFile.exists() && !newDbFile.exists() && !dbFile.renameTo(newDbFile)) {
            UALog.w("Failed to move analytics db: %s -> %s", dbFile.getPath(), newDbFile.getPath());
        }

        String path = newDbFile.getAbsolutePath();
        QueryExecutor queryExecutor = new QueryExecutor(new BackgroundExecutor(), 3);
        p_2 builder = RoomBuilders.databaseBuilder(application, AnalyticsDatabase.class, path);
        builder.i = queryExecutor;
        builder.a(com.urbanairship.analytics.data.AnalyticsDatabase.d, com.urbanairship.analytics.data.AnalyticsDatabase.e);
        builder.c();

    	AnalyticsDatabase db = (AnalyticsDatabase)builder.b();
        // The DAO comes from the opened database, and a Dispatcher built from config takes the
        // listeners slot.
        EventDao dao = db.e();
        Dispatcher dispatcher = new Dispatcher(config);

        this.pending = new Object();
        this.queue = new Object();
        this.preferences = preferences;
        this.jobDispatcher = jobDispatcher;
        this.eventDao = dao;
        this.listeners = dispatcher;
    }
}
