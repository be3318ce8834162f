/*
 * Receives activity results from the React bridge and hands each one to a single owner module,
 * chosen once at construction by kind. For the permission request it either stores the returned
 * intent and queues follow-up work, or rejects the pending promise. For the document picker it
 * checks for a pending promise, then branches on cancellation and request code. For Google sign-in
 * it rebuilds a result from the intent extras, turns it into a success or failure task and passes
 * that task to the module.
 */
package com.gardalor.WebRTCModule;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.reactnativedocumentpicker.RNDocumentPickerModule;
import com.reactnativegooglesignin.RNGoogleSigninModule;

import app.dispatch2.GoogleSignInHolder;
import results.GoogleSignInResult;
import signin.GoogleSignInDefaults;
import statuses.GoogleSignInStatusMapper;
import taskfactory.GoogleSignInTasks;
import tasks.GoogleSignInTask;

/**
 * Routes activity results to the target chosen by {@code kind}: 0 for the
 * permission request, 1 for the document picker, otherwise Google sign-in.
 */
public final class ActivityResultDispatcher extends BaseActivityEventListener {
    /**
     * Fixed at construction; it picks the switch branch and so the runtime type that target is
     * cast to, which means a mismatch throws ClassCastException only when a result arrives.
     */
    public final int kind;
    public final Object target;

    public ActivityResultDispatcher(Object target, int kind)
    {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Activity activity, int requestCode,
            int resultCode, Intent data) {
        Object t = this.target;
        switch (this.kind) {
        case 0:
            // Only this branch forwards to the base listener, and it does so before any
            // request-code filtering.
            super.onActivityResult(activity, requestCode, resultCode, data);

            // Results for other request codes are ignored, so target is cast only when the code
            // matches.
            if (requestCode == PermissionRequestHandler.REQUEST_CODE) {
                PermissionRequestHandler self
                    = (PermissionRequestHandler) t;
                if (resultCode == Activity.RESULT_OK) {
                    // The intent is stored on the handler before the task is queued, so it is
                    // already set when that task runs.
                    self.intent = data;

                    ThreadUtils.execute(
                            new com.facebook.react.modules.core.c_2(this, activity));
                } else {
                    // On refusal the pending promise is rejected and the field is nulled, so this
                    // path settles it only once.
                    self.promise.reject(
                            "DOMException",
                            "NotAllowedError");
                    self.promise = null;
                }
            }
            break;
        case 1:
            // Only codes 41 and 42 are handled: unless the user cancelled, 41 goes to
            // onShowActivityResult and 42 goes to b.
            if (requestCode == 41 || requestCode == 42) {
                RNDocumentPickerModule mine = (RNDocumentPickerModule) t;
                Promise promise = RNDocumentPickerModule.a(mine);
                // With no promise there is nothing to settle, so the result is logged and dropped.
                if (promise == null) {
                    Log.e("RNDocumentPicker", "promise was null in onActivityResult");
                    return;
                }
                // Cancellation is checked before the request code, so both codes share the c path.
                if (resultCode == Activity.RESULT_CANCELED) {
                    RNDocumentPickerModule.c(mine);
                } else if (requestCode == 41) {
                    mine.onShowActivityResult(resultCode, data, promise);
                } else {
                    RNDocumentPickerModule.b(mine, resultCode, data);
                }
            }
            break;
        default:
            RNGoogleSigninModule mine = (RNGoogleSigninModule) t;
            if (requestCode == 9001) {
                GoogleSignInHolder holder = GoogleSignInDefaults.holder;
                // Fallback status, used when the intent is missing or carries neither an account
                // nor a status.
                Status status = Status.g;
                GoogleSignInResult result;
                if (data == null) {
                    result = new GoogleSignInResult(null, status);
                } else {
                    Status extractedStatus = (Status) data.getParcelableExtra("googleSignInStatus");
                    GoogleSignInAccount extractedAccount =
                            (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");

                    // An account in the extras wins and its status becomes Status.e; without an
                    // account, the extracted status is used if present, otherwise the fallback.
                    if (extractedAccount == null) {
                        Status finalStatus = extractedStatus != null ? extractedStatus : status;
                        result = new GoogleSignInResult(null, finalStatus);
                    } else {
                        result = new GoogleSignInResult(extractedAccount, Status.e);
                    }
                }

                Status resultStatus = result.status;
                GoogleSignInTask task;
                // Success needs both j() true and an account: an intent whose status gives j()
                // true but has no account still yields a failed task with the mapped error.
                if (resultStatus.j()) {
                    GoogleSignInAccount account = result.account;
                    if (account != null) {
                        task = GoogleSignInTasks.succeeded(account);
                    } else {
                        task = GoogleSignInTasks.failed(
                                GoogleSignInStatusMapper.toError(resultStatus));
                    }
                } else {
                    task = GoogleSignInTasks.failed(
                            GoogleSignInStatusMapper.toError(resultStatus));
                }

                RNGoogleSigninModule.d(mine, task);
            } else if (requestCode == 53294) {
                // On RESULT_OK this code calls f; any other result code sends a failure message
                // through the object returned by b.
                if (resultCode == Activity.RESULT_OK) {
                    RNGoogleSigninModule.f(mine);
                } else {
                    RNGoogleSigninModule.b(mine)
                            .b("RNGoogleSignin", "Failed authentication recovery attempt, probably user-rejected.");
                }
            } else if (requestCode == 53295) {
                // On RESULT_OK this code passes Boolean.TRUE to c; otherwise it reports a failure
                // message. Request codes not matched here are ignored.
                if (resultCode == Activity.RESULT_OK) {
                    RNGoogleSigninModule.b(mine).c(Boolean.TRUE);
                } else {
                    RNGoogleSigninModule.b(mine).b("RNGoogleSignin", "Failed to add scopes.");
                }
            }
            break;
        }
    }
}
