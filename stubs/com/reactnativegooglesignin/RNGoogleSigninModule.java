// Stand-in for a sign-in library; signs nobody in: its React Native module, known to JavaScript by name.
package com.reactnativegooglesignin;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNGoogleSigninModule extends ReactContextBaseJavaModule {
    public RNGoogleSigninModule(ReactApplicationContext reactContext) {
        super(reactContext);
        reactContext.addActivityEventListener(new com.gardalor.WebRTCModule.ActivityResultDispatcher(this, 2));
    }

    /** The pending sign-in call. */
    public final PromiseWrapper promiseWrapper = new PromiseWrapper();

    public static PromiseWrapper b(RNGoogleSigninModule module) {
        return module.promiseWrapper;
    }

    /** A finished sign-in: resolves with the user, or rejects with the failure. */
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

    /** After a recovered authentication the tokens are fetched again; nobody is signed in here, so that fails. */
    public static void f(RNGoogleSigninModule module) {
        module.promiseWrapper.b("SIGN_IN_REQUIRED", "No user is signed in.");
    }

    @Override
    public String getName() {
        return "RNGoogleSignin";
    }
}
