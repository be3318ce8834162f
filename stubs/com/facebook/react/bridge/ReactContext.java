// Stand-in for React Native's ReactContext: the Android context of a React instance, which hands
// out JavaScript modules while an instance is active.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.HashMap;
import java.util.Map;

public class ReactContext extends ContextWrapper {
    private final Map<Class<?>, JavaScriptModule> jsModules = new HashMap<>();
    private boolean active;
    private Activity currentActivity;

    public ReactContext(Context base) {
        super(base);
    }

    /** Called by the host once the JavaScript side is up (or torn down). */
    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean hasActiveCatalystInstance() {
        return active;
    }

    public boolean hasActiveReactInstance() {
        return active;
    }

    /** The host registers the JavaScript side of a module interface here. */
    public <T extends JavaScriptModule> void registerJSModule(Class<T> type, T module) {
        jsModules.put(type, module);
    }

    @SuppressWarnings("unchecked")
    public <T extends JavaScriptModule> T getJSModule(Class<T> type) {
        return (T) jsModules.get(type);
    }

    /** The host calls this when an activity of the app comes to the front. */
    public void onHostResume(Activity activity) {
        currentActivity = activity;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }
}
