/*
 * Gives React Native module info for exactly one native module, chosen by the index passed to the
 * constructor. Each getReactModuleInfos call builds a new single-entry map keyed by that module's
 * name.
 */
package app.solsara;

import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;

import java.util.Collections;
import java.util.Map;

// When the generated provider is absent: 0 camera roll, 1 clipboard, any other permissions.
public final class FallbackModuleInfoProvider implements ReactModuleInfoProvider {
    public final int index;

    public FallbackModuleInfoProvider(int index) {
        this.index = index;
    }

    @Override
    public Map<String, ReactModuleInfo> getReactModuleInfos() {
        String name;
        String className;
        // Every index other than 0 and 1 takes the default branch, including negative ones: index
        // 5 or -1 both yield RNPermissionsModule.
        switch (index) {
            case 0: name = "RNCCameraRoll"; className = "com.reactnativecommunity.cameraroll.CameraRollModule"; break;
            case 1: name = "RNCClipboard"; className = "com.reactnativecommunity.clipboard.ClipboardModule"; break;
            default: name = "RNPermissionsModule"; className = "com.zoontek.rnpermissions.RNPermissionsModule"; break;
        }
        // Collections.singletonMap returns an immutable map, so callers cannot add further modules
        // to the result.
        return Collections.singletonMap(name, new ReactModuleInfo(name, className));
    }
}
