package app.remoteconfig;

import com.google.android.gms.tasks.Task;

/** Caches the last config container as a completed task (guarded by this object). */
public class ConfigCacheClient {
    public Task<ConfigContainer> cachedContainerTask;
}
