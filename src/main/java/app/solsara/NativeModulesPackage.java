/*
 * React Native package that registers exactly one native module, chosen by variant, and no view
 * managers. getReactModuleInfoProvider supplies module metadata, getModule returns a module by
 * name, and createNativeModules builds the module eagerly; all three branch on the same variant,
 * which is fixed at construction.
 */
package app.solsara;

import com.facebook.react.TurboReactPackage;
import com.facebook.react.ViewManagerOnDemandReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.uimanager.ViewManager;
import com.reactnativecommunity.cameraroll.CameraRollModule;
import com.reactnativecommunity.clipboard.ClipboardModule;
import com.zoontek.rnpermissions.RNPermissionsModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

// One class serves three packages: 0 = camera roll, 1 = clipboard, anything else = permissions.
public final class NativeModulesPackage extends TurboReactPackage implements ViewManagerOnDemandReactPackage {
    /**
     * Fixed per instance; any value other than 0 or 1 behaves as the permissions package.
     */
    public final int variant;

    public NativeModulesPackage(int variant) {
        super();
        this.variant = variant;
    }

    /**
     * None of the variants has view managers, so every name resolves to null.
     */
    @Override
    public ViewManager createViewManager(ReactApplicationContext reactContext, String viewManagerName) {
        switch (variant) {
            case 0: return null;
            case 1: return null;
            default: return null;
        }
    }

    /**
     * An empty list rather than null, so callers that iterate it simply see no view managers.
     */
    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        switch (variant) {
            case 0: return Collections.emptyList();
            case 1: return Collections.emptyList();
            default: return Collections.emptyList();
        }
    }

    /**
     * Builds a new module on each matching call; a name that belongs to another variant, such as
     * RNCClipboard asked of variant 0, yields null.
     */
    @Override
    public NativeModule getModule(String name, ReactApplicationContext reactContext) {
        ReactContextBaseJavaModule module;
        switch (variant) {
            case 0:
                // A null name throws NullPointerException, because a switch on a String calls
                // hashCode.
                switch (name) {
                    case "RNCCameraRoll": module = new CameraRollModule(reactContext); break;
                    default: module = null;
                }
                return module;
            case 1:
                switch (name) {
                    case "RNCClipboard": module = new ClipboardModule(reactContext); break;
                    default: module = null;
                }
                return module;
            default:
                switch (name) {
                    case "RNPermissionsModule": module = new RNPermissionsModule(reactContext); break;
                    default: module = null;
                }
                return module;
        }
    }

    /**
     * Returns null for every variant, unlike createViewManagers, which returns an empty list.
     */
    @Override
    public Collection<String> getViewManagerNames(ReactApplicationContext reactContext) {
        switch (variant) {
            case 0: return null;
            case 1: return null;
            default: return null;
        }
    }

    @Override
    public List getViewManagers(ReactApplicationContext reactContext) {
        switch (variant) {
            case 0: return null;
            case 1: return null;
            default: return null;
        }
    }

    /**
     * Loads a provider class by name for the active variant and instantiates it by reflection; if
     * the class is absent, a FallbackModuleInfoProvider built with the variant's index is used
     * instead.
     */
    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        ReactModuleInfoProvider provider;
        switch (variant) {
            case 0: {
                ReactModuleInfoProvider reactModuleInfoProviderViaReflection;
                try {
                    // Class.forName loads and initializes the class, and newInstance needs an
                    // accessible no-argument constructor.
                    Class<?> reactModuleInfoProviderClass = Class.forName("com.reactnativecommunity.cameraroll.CameraRollPackage$$ReactModuleInfoProvider");
                    reactModuleInfoProviderViaReflection = (ReactModuleInfoProvider) reactModuleInfoProviderClass.newInstance();
                } catch (ClassNotFoundException e) {
                    // A missing class is an expected case and falls back with index 0, which
                    // matches the variant number.
                    reactModuleInfoProviderViaReflection = new FallbackModuleInfoProvider(0);
                } catch (InstantiationException | IllegalAccessException e) {
                    // A class that exists but cannot be created surfaces as a RuntimeException
                    // with the cause attached.
                    throw new RuntimeException("No ReactModuleInfoProvider for com.reactnativecommunity.cameraroll.CameraRollPackage$$ReactModuleInfoProvider", e);
                }
                provider = reactModuleInfoProviderViaReflection;
                break;
            }
            case 1: {
                ReactModuleInfoProvider reactModuleInfoProviderViaReflection;
                try {
                    Class<?> reactModuleInfoProviderClass = Class.forName("com.reactnativecommunity.clipboard.ClipboardPackage$$ReactModuleInfoProvider");
                    reactModuleInfoProviderViaReflection = (ReactModuleInfoProvider) reactModuleInfoProviderClass.newInstance();
                } catch (ClassNotFoundException e) {
                    // Same fallback for the clipboard variant, with index 1.
                    reactModuleInfoProviderViaReflection = new FallbackModuleInfoProvider(1);
                } catch (InstantiationException | IllegalAccessException e) {
                    throw new RuntimeException("No ReactModuleInfoProvider for com.reactnativecommunity.clipboard.ClipboardPackage$$ReactModuleInfoProvider", e);
                }
                provider = reactModuleInfoProviderViaReflection;
                break;
            }
            default: {
                ReactModuleInfoProvider reactModuleInfoProviderViaReflection;
                try {
                    Class<?> reactModuleInfoProviderClass = Class.forName("com.zoontek.rnpermissions.RNPermissionsPackage$$ReactModuleInfoProvider");
                    reactModuleInfoProviderViaReflection = (ReactModuleInfoProvider) reactModuleInfoProviderClass.newInstance();
                } catch (ClassNotFoundException e) {
                    // In the permissions branch the fallback index is 2 even though variant can be
                    // any value other than 0 or 1, such as 7.
                    reactModuleInfoProviderViaReflection = new FallbackModuleInfoProvider(2);
                } catch (InstantiationException | IllegalAccessException e) {
                    throw new RuntimeException("No ReactModuleInfoProvider for com.zoontek.rnpermissions.RNPermissionsPackage$$ReactModuleInfoProvider", e);
                }
                provider = reactModuleInfoProviderViaReflection;
                break;
            }
        }
        return provider;
    }

    /**
     * Creates the variant's module eagerly; each branch returns a list with exactly one module.
     */
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        switch (variant) {
            // Arrays.asList gives a fixed-size list, so adding to it throws
            // UnsupportedOperationException.
            case 0: return Arrays.asList((NativeModule) new CameraRollModule(reactContext));
            case 1: {
                // A mutable ArrayList, unlike the lists in the other two branches.
                List<NativeModule> modules = new ArrayList<>();
                modules.add(new ClipboardModule(reactContext));
                return modules;
            }
            // Collections.singletonList is immutable, so callers cannot add to this list either.
            default: return Collections.singletonList((NativeModule) new RNPermissionsModule(reactContext));
        }
    }
}
