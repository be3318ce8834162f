// Stand-in for a localization library's React Native module: locale and time zone.
package com.zoontek.rnlocalize;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import app.locale.LocaleChangeReceiver;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.WritableMap;

import java.util.Locale;
import java.util.TimeZone;

public class RNLocalizeModule extends ReactContextBaseJavaModule {
    public RNLocalizeModule(ReactApplicationContext reactContext) {
        super(reactContext);
        IntentFilter filter = new IntentFilter(Intent.ACTION_LOCALE_CHANGED);
        LocaleChangeReceiver receiver = new LocaleChangeReceiver(this);
        if (Build.VERSION.SDK_INT >= 33) {
            reactContext.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            reactContext.registerReceiver(receiver, filter);
        }
    }

    @Override
    public String getName() {
        return "RNLocalize";
    }

    public static WritableMap a(RNLocalizeModule module) {
        Locale locale = module.getReactApplicationContext().getResources().getConfiguration().getLocales().get(0);
        WritableMap payload = Arguments.createMap();
        payload.putString("languageTag", locale.toLanguageTag());
        payload.putString("countryCode", locale.getCountry());
        payload.putString("timeZone", TimeZone.getDefault().getID());
        return payload;
    }
}
