/*
 * Stores two objects and an int, and implements several camera, pipeline and reactive callback
 * interfaces so that one object can serve as whichever callback a caller needs. Each interface
 * method casts the stored values to the types it expects and forwards them. If the values do not
 * fit the method that is called, the cast fails with ClassCastException. The largest path, apply,
 * turns a list of capture configurations into builders and can reuse a buffered frame's capture
 * result. It then adjusts the template and auto-exposure, submits one task per configuration and
 * registers all built configurations together.
 */
package com.ixsafen.android.sdk.capture.detector.face;

import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageWriter;

import androidx.camera.core.impl.A_2;
import androidx.camera.core.impl.T_2;
import androidx.camera.core.impl.r0_2;
import androidx.camera.core.impl.v0_2;

import camera2.Camera2Controls;
import camera2.CaptureSessionState;
import camera2.ZslControl;

import capture.CaptureTask;

import captureconfig.Format2;

import captureinfo.CaptureResultImageInfo;

import com.google.common.util.concurrent.ListenableFuture;
import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame;
import com.ixsafen.android.sdk.capture.ui.camera.view.CameraSource;

import dispatch.Dispatcher;

import emitter.ResultEmitter;

import events.ListenerEvent;

import executors.ExecutorUtils;

import expo.modules.kotlin.allocators.c_2;

import futures.AsyncTransform;
import futures.FutureLists;

import guard.GuardedTask;

import image.ImageFrame;
import image.ImageFrameInfo;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import logging.CameraLogger;

import options.Camera2Options;

import pipeline.Node;
import pipeline.Pipeline;

import quirks.AeConfig;

import transport.Request;

public final class CaptureResultProcessor
implements SingleOnSubscribe,
CameraSource.ShutterCallback,
c_2,
ListenerEvent,
GuardedTask,
AsyncTransform {
    public final Object firstArg;
    public final int intArg;
    public final Object secondArg;

    /**
     * The three constructors differ only in parameter order, and each one fills the same three
     * fields.
     */
    public CaptureResultProcessor(Object first, int value, Object second) {
        this.firstArg = first;
        this.intArg = value;
        this.secondArg = second;
    }

    public CaptureResultProcessor(Object first, Object second, int value) {
        this.firstArg = first;
        this.secondArg = second;
        this.intArg = value;
    }

    public CaptureResultProcessor(Node first, Node second, int value) {
        this.intArg = value;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public ListenableFuture apply(Object object) {
        CaptureSessionState captureSessionState = (CaptureSessionState)this.firstArg;
        ArrayList futureList = new ArrayList<>();
        ArrayList configList = new ArrayList<>();
        Iterator iterator = ((ArrayList)this.secondArg).iterator();
        Camera2Controls controls;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // This is read before the loop's exit check, so controls is assigned even when the
            // list is empty, and submitInfos still runs with an empty list.
            controls = captureSessionState.controls;
            if (!hasNext) {
                break;
            }
            T_2 captureConfig = (T_2)iterator.next();
            Format2 builder = new Format2(captureConfig);
            A_2 cameraCaptureResult = null;
            int templateType = captureConfig.c;
            // Template 5 may reuse a buffered frame by writing it back through the image writer.
            zslFrame: {
                if (templateType == 5) {
                    ZslControl zslControl = controls.zslControl;
                    if (!zslControl.disabledByFlashMode && !zslControl.disabledByUseCaseConfig) {
                        ImageFrame frame;
                        try {
                            frame = (ImageFrame)zslControl.imageBuffer.dequeue();
                        } catch (NoSuchElementException e) {
                            CameraLogger.error("ZslControlImpl", "dequeueImageFromBuffer no such element");
                            frame = null;
                        }
                        if (frame != null) {
                            ZslControl writerControl = controls.zslControl;
                            Image image = frame.getImage();
                            ImageWriter imageWriter = writerControl.imageWriter;
                            // If the writer or the image is missing, the dequeued frame is neither
                            // written nor used, and the request falls through to template
                            // selection.
                            if (imageWriter != null && image != null) {
                                try {
                                    imageWriter.queueInputImage(image);
                                } catch (IllegalStateException e) {
                                    CameraLogger.error("ZslControlImpl",
                                            "enqueueImageToImageWriter throws IllegalStateException = " + e.getMessage());
                                    // Leaving the labelled block keeps cameraCaptureResult null,
                                    // so a failed write is handled like having no buffered frame.
                                    break zslFrame;
                                }
                                ImageFrameInfo imageInfo = frame.getImageInfo();
                                if (imageInfo instanceof CaptureResultImageInfo) {
                                    cameraCaptureResult = ((CaptureResultImageInfo)imageInfo).captureResult;
                                }
                            }
                        }
                    }
                }
            }
            if (cameraCaptureResult != null) {
                builder.captureResult = cameraCaptureResult;
            } else {
                int stillTemplate;
                // Worked cases: session template 3 on a non-legacy device gives 4 whatever the
                // request asks for. A request template of 7 gives -1, so the builder keeps its own
                // template. A request template of -1, or 5 with no reused result, gives 2.
                if (captureSessionState.template == 3 && !captureSessionState.legacyDevice) {
                    stillTemplate = 4;
                } else if (templateType != -1 && templateType != 5) {
                    stillTemplate = -1;
                } else {
                    stillTemplate = 2;
                }
                if (stillTemplate != -1) {
                    builder.templateType = stillTemplate;
                }
            }
            AeConfig aeConfig = captureSessionState.aeConfig;
            // The auto-exposure mode option is added only when the quirk is present, the override
            // is enabled and intArg is 0.
            if (aeConfig.quirkPresent && this.intArg == 0 && aeConfig.overrideEnabled) {
                r0_2 options = r0_2.g();
                CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_MODE;
                Integer aeMode = 3;
                options.m(Camera2Options.createOption(key), aeMode);
                builder.addOptions(new Camera2Options(v0_2.f(options)));
            }
            // Each configuration's task is submitted before its built configuration is recorded,
            // so futureList and configList stay in the same order.
            futureList.add(ExecutorUtils.submitTask(new CaptureTask(captureSessionState, builder)));
            configList.add(builder.build());
        }
        // All built configurations are registered in one call after the loop. The returned future
        // combines every per-configuration future.
        controls.submitInfos(configList);
        return FutureLists.allOf(futureList);
    }

    @Override
    public Object execute() {
        // Schedules the request with intArg plus one, so a stored 2 schedules attempt 3. The
        // method always returns null.
        int attempt = this.intArg + 1;
        ((Dispatcher)this.firstArg).scheduler.schedule((Request)this.secondArg, attempt, false);
        return null;
    }

    @Override
    public void invoke(Object object) {
        Pipeline pipeline = (Pipeline)object;
        int index = this.intArg;
        // The index is set on the pipeline before the two nodes are connected at that same index.
        pipeline.setIndex(index);
        pipeline.connect((Node)this.firstArg, (Node)this.secondArg, index);
    }

    @Override
    public Object newInstance() throws IllegalAccessException, InvocationTargetException {
        return c_2.a_2.a((Method)this.firstArg, (Class)this.secondArg, this.intArg);
    }

    @Override
    public void onShutter() {
        CameraSource.ShutterCallback shutterCallback = (CameraSource.ShutterCallback)this.secondArg;
        CameraSource.dispatchShutter((CameraSource)this.firstArg, this.intArg, shutterCallback);
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        // Wraps the RxJava emitter in a ResultEmitter so that the detection helper reports through
        // it.
        k(new ResultEmitter(emitter));
    }

    public void k(ResultEmitter resultEmitter) {
        FaceOnDocumentDetectorGoogle detector = (FaceOnDocumentDetectorGoogle)this.secondArg;
        // secondArg must be the face detector and firstArg the document frame, and the int is
        // passed through unchanged.
        FaceOnDocumentDetectorGoogle.emitDetection((DocumentDetectionFrame)this.firstArg, this.intArg, detector, resultEmitter);
    }

}
