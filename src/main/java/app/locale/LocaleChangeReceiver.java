/*
 * Broadcast receiver that forwards a received broadcast to JavaScript as a localizationDidChange
 * event, passing the value of RNLocalizeModule.a for its module as the event data.
 */
package app.locale;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.zoontek.rnlocalize.RNLocalizeModule;

public final class LocaleChangeReceiver extends BroadcastReceiver {
    public final RNLocalizeModule module;

    public LocaleChangeReceiver(RNLocalizeModule module) {
        this.module = module;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ReactContext reactContext = this.module.getReactApplicationContext();

        // Broadcasts without an action are ignored, and so are those that arrive while the React
        // instance is not active, because no JavaScript side is running to receive the event.
        if (intent.getAction() != null && reactContext.hasActiveCatalystInstance()) {
            DeviceEventManagerModule.RCTDeviceEventEmitter emitter =
                    reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);

            emitter.emit("localizationDidChange", RNLocalizeModule.a(this.module));
        }
    }
}
