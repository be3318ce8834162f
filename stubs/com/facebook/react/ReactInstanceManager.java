// Stand-in for ReactInstanceManager: loads packages; JS events listed.
package com.facebook.react;

import android.content.Context;
import android.util.Log;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.modules.core.RCTNativeAppEventEmitter;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds one ReactApplicationContext on demand, loading each package's native modules and view
 * managers into per-package lists, and records events meant for JavaScript.
 */
public class ReactInstanceManager {
    // One event sent to JavaScript through RCTDeviceEventEmitter.
    public static final class Event {
        public final String name;
        public final Object data;

        Event(String name, Object data) {
            this.name = name;
            this.data = data;
        }
    }

    private final Context context;
    private final List<ReactPackage> packages;
    private final Map<ReactPackage, List<NativeModule>> modules = new LinkedHashMap<>();
    private final Map<ReactPackage, List<ViewManager>> viewManagers = new LinkedHashMap<>();
    private final List<Event> emittedEvents = Collections.synchronizedList(new ArrayList<>());
    private ReactApplicationContext currentReactContext;

    public ReactInstanceManager(Context context, List<ReactPackage> packages) {
        this.context = context;
        this.packages = packages;
    }

    public synchronized ReactApplicationContext createReactContext() {
        // Later calls return the same context, and no JavaScript bundle is loaded, unlike React
        // Native.
        if (currentReactContext != null) return currentReactContext;
        ReactMarker.logMarker(ReactMarkerConstants.CREATE_REACT_CONTEXT_START, null, 0);
        ReactApplicationContext reactContext = new ReactApplicationContext(context);
        reactContext.registerJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class,
                this::emitToJs);
        reactContext.registerJSModule(RCTNativeAppEventEmitter.class, this::emitToJs);
        for (ReactPackage reactPackage : packages) {
            modules.put(reactPackage, loadModules(reactPackage, reactContext));
            viewManagers.put(reactPackage, loadViewManagers(reactPackage, reactContext));
        }
        reactContext.setActive(true);
        currentReactContext = reactContext;
        ReactMarker.logMarker(ReactMarkerConstants.CREATE_REACT_CONTEXT_END, null, 0);
        return reactContext;
    }

    private void emitToJs(String eventName, Object data) {
        Log.i("ReactInstanceManager", "event to JS: " + eventName + " " + data);
        // Events go only to the log and this list, never to a JavaScript runtime.
        emittedEvents.add(new Event(eventName, data));
    }

    private static List<NativeModule> loadModules(ReactPackage reactPackage, ReactApplicationContext reactContext) {
        if (!(reactPackage instanceof TurboReactPackage)) {
            return new ArrayList<>(reactPackage.createNativeModules(reactContext));
        }
        TurboReactPackage turbo = (TurboReactPackage) reactPackage;
        List<NativeModule> loaded = new ArrayList<>();
        for (String name : turbo.getReactModuleInfoProvider().getReactModuleInfos().keySet()) {
            NativeModule module = turbo.getModule(name, reactContext);
            if (module != null) loaded.add(module);
        }
        return loaded;
    }

    private static List<ViewManager> loadViewManagers(ReactPackage reactPackage, ReactApplicationContext reactContext) {
        if (reactPackage instanceof ViewManagerOnDemandReactPackage) {
            ViewManagerOnDemandReactPackage onDemand = (ViewManagerOnDemandReactPackage) reactPackage;
            Collection<String> names = onDemand.getViewManagerNames(reactContext);
            if (names != null) {
                List<ViewManager> loaded = new ArrayList<>();
                for (String name : names) {
                    ViewManager manager = onDemand.createViewManager(reactContext, name);
                    if (manager != null) loaded.add(manager);
                }
                return loaded;
            }
        }
        return new ArrayList<>(reactPackage.createViewManagers(reactContext));
    }

    public synchronized ReactContext getCurrentReactContext() {
        return currentReactContext;
    }

    public List<ReactPackage> getPackages() {
        return packages;
    }

    public synchronized List<NativeModule> getNativeModules(ReactPackage reactPackage) {
        List<NativeModule> list = modules.get(reactPackage);
        return list == null ? Collections.emptyList() : list;
    }

    public synchronized List<ViewManager> getViewManagers(ReactPackage reactPackage) {
        List<ViewManager> list = viewManagers.get(reactPackage);
        return list == null ? Collections.emptyList() : list;
    }

    public List<Event> getEmittedEvents() {
        return emittedEvents;
    }

    public static void e(int rootTag, com.facebook.react.uimanager.ReactRoot root) {
        root.setRootViewTag(rootTag);
    }
}
