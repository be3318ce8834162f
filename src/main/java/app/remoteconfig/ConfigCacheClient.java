package app.remoteconfig;

import com.google.android.gms.tasks.Task;

// Guarded by this object.
public class ConfigCacheClient {
    public Task<ConfigContainer> cachedContainerTask;
}
