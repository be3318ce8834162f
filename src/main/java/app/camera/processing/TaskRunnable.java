/*
 * Packs a target object, an int value and a kind code into one Runnable, so many unrelated
 * deferred actions can share a single class. run() casts target to the type its kind expects and
 * applies value to it. Kinds 0 to 16 cover progress reporting, window and UI state, audio buffer
 * sizing, codec input indices, audio focus changes, capture session cleanup and soft input mode.
 * Any other kind passes the value to a ValueHandler. Because each cast depends on kind, a target
 * of the wrong type only fails with a ClassCastException when run() executes, not at construction.
 */
package app.camera.processing;

import app.bridge.ProgressBridge;

import app.convert.InsetsControllerImpl;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.r1_2;
import androidx.camera.core.impl.c0_2;
import androidx.core.view.G0_2;
import androidx.core.view.H0_2;
import androidx.core.view.J0_2;

import app.encoder.CodecCallback;
import app.encoder.Executor2;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.jstasks.HeadlessJsTaskContext;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.uimanager.ReactRoot;
import com.facebook.react.uimanager.ViewManagerRegistry;
import com.facebook.react.views.debuggingoverlay.DebuggingOverlay;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.mrousavy.camera.frameprocessors.VisionCameraProxy;
import com.ixsafen.android.sdk.capture.ui.camera.CaptureActivity;

import app.config.ConfigProvider;

import app.core2.CaptureSession;

import app.handler.ValueHandler;

import app.logging.Log2;

import app.playback.AudioFocusHandler;
import app.playback.FocusChangeListener;
import app.playback.PlaybackController;
import app.playback.PlayerListener;

import app.recording.AudioBufferStream;

import audience.FormatUtils;

import app.windowinsets.SoftInputState;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class TaskRunnable implements Runnable {
    // Selects which action run() performs on the target.
    public final int kind;
    /**
     * Meaning depends on kind, for example a progress amount, a color, a buffer size in bytes, a
     * codec input index, a focus change code, an error code or a soft input mode.
     */
    public final int value;
    public final Object target;

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                // Kind 0 reads the observer from the bridge's holder; with no observer set, the
                // progress value is simply dropped.
                MediaId observer = (MediaId)(((r1_2) ((ProgressBridge)this.target).holder).a);
                if (observer != null) {
                    observer.onProgress(this.value);
                }
                break;
            }
            case 1: {
                // Kind 1 forwards the value as capture processing progress, and does nothing when
                // no callback is set.
                androidx.camera.core.a_2 captureCallback = ((CaptureListenerHolder)(ImageDecoder2)this.target).callback;
                if (captureCallback != null) {
                    captureCallback.onCaptureProcessProgressed(this.value);
                }
                break;
            }
            case 2: {
                DebuggingOverlay.a((DebuggingOverlay)this.target, this.value);
                break;
            }
            case 3: {
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior)this.target;
                // Kind 3: the sheet's stored view can come back null, in which case the value is
                // not applied.
                View view = (View)sideSheetBehavior.p.get();
                if (view != null) {
                    sideSheetBehavior.z(view, this.value, false);
                }
                break;
            }
            case 4: {
                AudioBufferStream bufferedAudioStream = (AudioBufferStream)this.target;
                // Kind 4 rounds the new size down to whole frames by integer division then
                // multiplication, e.g. value 1001 with 4 bytes per frame gives 1000, and any value
                // below one frame gives 0. The check uses the raw value, so 1001 against a current
                // size of 1000 still logs "from 1000 to 1000".
                if (bufferedAudioStream.bufferSize != this.value) {
                    int oldSize = bufferedAudioStream.bufferSize;
                    bufferedAudioStream.bufferSize = this.value / bufferedAudioStream.bytesPerFrame * bufferedAudioStream.bytesPerFrame;
                    StringBuilder stringBuilder = FormatUtils.concat(oldSize, "Update buffer size from ", " to ");
                    stringBuilder.append(bufferedAudioStream.bufferSize);
                    Log2.debug("BufferedAudioStream", stringBuilder.toString());
                    break;
                }
                break;
            }
            case 5: {
                CodecCallback queueConsumer = (CodecCallback)this.target;
                // Kind 5: after the codec has been reset, the input index is ignored with a
                // warning instead of being queued.
                if (queueConsumer.reset) {
                    Log2.warn(queueConsumer.owner.tag, "Receives input frame after codec is reset.");
                    break;
                }
                Executor2 executor = queueConsumer.owner;
                // Ordinals 1 to 6 queue the freed index and then call processInput(); ordinals 0,
                // 7 and 8 drop it silently; any other ordinal throws IllegalStateException.
                switch (executor.state.ordinal()) {
                    default: {
                        throw new IllegalStateException("Unknown state: " + executor.state);
                    }
                    case 0: 
                    case 7: 
                    case 8: {
                        break;
                    }

                    case 1: 
                    case 2: 
                    case 3: 
                    case 4: 
                    case 5: 
                    case 6: {
                        executor.freeInputIndices.offer(this.value);
                        executor.processInput();
                    }

                }
                break;
            }
            case 6: {
                // Kind 6 is also the kind set by the two-argument constructor.
                ReactInstanceManager.e(this.value, (ReactRoot)this.target);
                break;
            }
            case 7: {
                HeadlessJsTaskContext.a((HeadlessJsTaskContext)this.target, this.value);
                break;
            }
            case 8: {
                ReactHostImpl.i((WeakReference)this.target, this.value);
                break;
            }
            case 9: {
                ViewManagerRegistry.a((ArrayList)this.target, this.value);
                break;
            }
            case 10: {
                ((VisionCameraProxy)this.target).a(this.value).setFrameProcessor$react_native_vision_camera_release(null);
                break;
            }
            case 11: {
                CaptureActivity.m((ActionBar)this.target, this.value);
                break;
            }
            case 12: {
                // Kind 12 picks an insets controller by API level: 30 and above wraps the window's
                // own insets controller in J0_2, 26 to 29 uses H0_2, and anything lower uses G0_2.
                Window window = (Window)this.target;
                View view = window.getDecorView();
                ConfigProvider configProvider = new ConfigProvider(view);
                InsetsControllerImpl controller;
                if (Build.VERSION.SDK_INT >= 30) {
                    J0_2 insetsController = new J0_2(window.getInsetsController(), configProvider);
                    controller = insetsController;
                    // Only the API 30 controller gets the window after construction; the other two
                    // receive it in their constructors.
                    insetsController.c = window;
                } else {
                    controller = Build.VERSION.SDK_INT >= 26 ? new H0_2(window, configProvider) : new G0_2(window, configProvider);
                }
                // Computes one minus the weighted luma (0.299 R + 0.587 G + 0.114 B) over 255, so
                // the result measures darkness despite the variable name: pure white gives 0 and
                // pure black gives 1.
                double d = 1.0;
                int color = this.value;
                double d2 = 0.299;
                int channel = Color.red((int)color);
                double red = (double)channel * d2;
                d2 = 0.587;
                channel = Color.green((int)color);
                double green = (double)channel * d2;
                d2 = 0.114;
                channel = Color.blue((int)color);
                double luminance = d - ((double)channel * d2 + (green + red)) / 255.0;
                // Light status bars are requested only for bright colors, where darkness is under
                // 0.5. Mid-gray 128 gives 1 - 128/255, about 0.498, so it still counts as bright.
                boolean lightStatusBar = luminance < 0.5;
                controller.setLightStatusBars(lightStatusBar);
                break;
            }
            case 13: {
                // Kind 13 maps focus change codes. -1 notifies the player then abandons focus. -2
                // notifies the player then sets focus state 2. -3 only sets state 3. 1 sets state
                // 1 then notifies the player. Any other code is reported as unknown.
                AudioFocusHandler audioFocusManager = ((FocusChangeListener)this.target).handler;
                switch (this.value) {
                    case -1: {
                        PlayerListener focusGain = audioFocusManager.listener;
                        if (focusGain != null) {
                            PlaybackController focusState = focusGain.player;
                            boolean focusGain2 = focusState.getPlayWhenReady();
                            // The command is 2 when the player currently wants to play and 1
                            // otherwise, and the current flag is passed back unchanged.
                            focusState.updatePlayWhenReady(-1, focusGain2 ? 2 : 1, focusGain2);
                        }
                        audioFocusManager.abandonFocus();
                        break;
                    }
                    case -2: {
                        PlayerListener focusGain = audioFocusManager.listener;
                        if (focusGain != null) {
                            PlaybackController focusState = focusGain.player;
                            boolean playWhenReady3 = focusState.getPlayWhenReady();
                            int command = playWhenReady3 ? 2 : 1;
                            focusState.updatePlayWhenReady(0, command, playWhenReady3);
                        }
                        audioFocusManager.setFocusState(2);
                        break;
                    }
                    case -3: {
                        audioFocusManager.setFocusState(3);
                        break;
                    }
                    case 1: {
                        // State is set before the player is notified; with no listener, only the
                        // state changes.
                        audioFocusManager.setFocusState(1);
                        PlayerListener focusGain = audioFocusManager.listener;
                        if (focusGain == null) break;
                        PlaybackController focusState = focusGain.player;
                        focusState.updatePlayWhenReady(1, 1, focusState.getPlayWhenReady());
                        break;
                    }
                    default: {
                        // Any other code reaches this helper with the message prefix and tag, and
                        // no focus state changes.
                        org.spongycastle.math.ec.a_2.s(this.value, "Unknown focus change type: ", "AudioFocusManager");
                    }
                }
                break;
            }
            case 14: {
                androidx.camera.core.impl.o_2 callback = (androidx.camera.core.impl.o_2)this.target;
                // Kind 14 passes the value to the target's a(); with an EmptyCaptureCallback
                // target this has no effect.
                callback.a(this.value);
                break;
            }
            case 15: {
                // Kind 15 acts only on code 5; for every other code the loop walks the set without
                // touching any session.
                LinkedHashSet closeables = (LinkedHashSet)this.target;
                int code = this.value;
                Iterator iterator = closeables.iterator();
                while (iterator.hasNext()) {
                    CaptureSession session = (CaptureSession)iterator.next();
                    if (code == 5) {
                        // Open state and the surface list are read while holding the session's own
                        // lock, and sessions that are closed or have no surfaces are skipped.
                        synchronized (session.lock) {
                            if (!session.isOpen()) continue;
                            if (session.surfaces == null) continue;
                            session.log("Close DeferrableSurfaces for CameraDevice error.");
                            for (c0_2 surface : (ArrayList<c0_2>) session.surfaces) {
                                surface.a();
                            }
                            continue;
                        }
                    }
                }
                break;
            }
            case 16: {
                // Kind 16 treats the current mode as 0 when there is no activity, window or
                // attributes, so a requested mode of 0 is then a no-op.
                Activity currentActivity = ((SoftInputState)this.target).context.getCurrentActivity();
                Window window;
                WindowManager.LayoutParams layoutParams;
                int softInputMode = currentActivity != null && (window = currentActivity.getWindow()) != null && (layoutParams = window.getAttributes()) != null ? layoutParams.softInputMode : 0;
                int mode = this.value;
                if (softInputMode != mode) {
                    // The activity is looked up again rather than reused, so each lookup is
                    // null-checked separately.
                    Activity activity = ((SoftInputState)this.target).context.getCurrentActivity();
                    if (activity != null) {
                        Window activityWindow = activity.getWindow();
                        if (activityWindow != null) {
                            activityWindow.setSoftInputMode(mode);
                        }
                    }
                }
                break;
            }
            // Any kind outside 0 to 16, negative ones included, hands the value to a ValueHandler
            // target.
            default: {
                ((ValueHandler)this.target).handle(this.value);
            }
        }
    }

    /**
     * Arguments come as target, value, kind. Nothing checks that kind and target match until run()
     * casts.
     */
    public TaskRunnable(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * Shortcut for kind 6; here value comes first, unlike in the three-argument constructor.
     */
    public TaskRunnable(int value, ReactRoot node) {
        this.kind = 6;
        this.value = value;
        this.target = node;
    }
}
