// Stand-in for a sign-in library's React Native module; signs nobody in.
package com.reactnativegooglesignin;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNGoogleSigninModule extends ReactContextBaseJavaModule {
    public RNGoogleSigninModule(ReactApplicationContext reactContext) {
        super(reactContext);
        reactContext.addActivityEventListener(new com.gardalor.WebRTCModule.ActivityResultDispatcher(this, 2));
    }

    public final PromiseWrapper promiseWrapper = new PromiseWrapper();

    public static PromiseWrapper b(RNGoogleSigninModule module) {
        return module.promiseWrapper;
    }

    public static void d(RNGoogleSigninModule module, tasks.GoogleSignInTask task) {
        if (task.isSuccessful()) {
            com.facebook.react.bridge.WritableMap user = com.facebook.react.bridge.Arguments.createMap();
            user.putString("id", task.result.id);
            user.putString("email", task.result.email);
            module.promiseWrapper.c(user);
        } else {
            module.promiseWrapper.b("SIGN_IN_FAILED", task.exception.getMessage());
        }
    }

    // Refetches tokens after a recovered auth; nobody is signed in here, so it fails.
    public static void f(RNGoogleSigninModule module) {
        module.promiseWrapper.b("SIGN_IN_REQUIRED", "No user is signed in.");
    }

    @Override
    public String getName() {
        return "RNGoogleSignin";
    }
}
