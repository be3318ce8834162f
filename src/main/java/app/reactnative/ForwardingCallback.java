/*
 * Carries an int index and a target object and serves as the callback for several unrelated
 * interfaces. Each method casts target to the type it expects and passes index along, so the
 * caller's choice of method decides what target must be, and a mismatch throws ClassCastException.
 * The two constructors differ only in argument order.
 */
package app.reactnative;

import app.exposure.ExposureController;

import app.bridge.CameraTaskExecutor;

import media.MediaId;

import capture.Format2;

import app.dispatch.ActionRunnable;

import android.hardware.camera2.TotalCaptureResult;
import android.view.View;

import chain.AsyncTransform;

import com.facebook.react.bridge.Promise;
import com.facebook.react.modules.core.PermissionListener;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.common.util.concurrent.ListenableFuture;
import com.mrousavy.camera.react.CameraViewModule;

import futures.Resolver;
import app.futures.SurfaceHolder;

import app.listeners.ListenerEvent;

import player.PlaybackItem;
import player.PlaybackListener;

import pipeline.CaptureTask;

import accessibility.ViewCommand;

public final class ForwardingCallback
    implements ViewCommand, MediaId, PermissionListener, ListenerEvent, AsyncTransform, Resolver {
  public final int index;
  public final Object target;

  public ForwardingCallback(int index, Object target) {
    this.index = index;
    this.target = target;
  }

  @Override
  public ListenableFuture apply(Object input) {
    TotalCaptureResult result = (TotalCaptureResult) input;
    CaptureTask task = (CaptureTask) this.target;
    task.getClass();
    // Marks the task completed only when Format2.matches accepts the result for this index; the
    // result goes to the next stage either way.
    if (Format2.matches(result, this.index)) {
        task.status = CaptureTask.COMPLETED;
    }
    return task.next.process(result);
  }

  @Override
  public Object attach(SurfaceHolder holder) {
    ExposureController controller = (ExposureController) this.target;
    controller.getClass();
    // The exposure change runs later on the controller's executor; the label string is returned at
    // once, before that action has run.
    ActionRunnable action = new ActionRunnable(controller, holder, this.index, 10);
    ((CameraTaskExecutor) controller.executor).execute(action);
    return "setExposureCompensationIndex[" + this.index + "]";
  }

  @Override
  public void invoke(Object listener) {
    ((PlaybackListener) listener).onItemEvent((PlaybackItem) this.target, this.index);
  }

  @Override
  public boolean perform(View v) {
    SideSheetBehavior behavior = (SideSheetBehavior) this.target;
    behavior.w(this.index);
    // Always reports the view command as handled.
    return true;
  }

  @Override
  public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    return CameraViewModule.a(this.index, (Promise) this.target, requestCode, permissions, grantResults);
  }

  public ForwardingCallback(Object target, int index) {
    this.target = target;
    this.index = index;
  }
}
