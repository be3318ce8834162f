// Stand-in for Play services measurement: event packet, image-info builder, gesture.
package com.google.android.gms.internal.measurement;

import android.hardware.camera2.CaptureResult;

import java.util.List;

import kotlin.jvm.functions.Function1;

import pipeline.Stage;
import pipelinecore.StageRunner;

public class d1_2 implements StageRunner {
    public final Object a;
    public Object b;
    public Object c;

    public d1_2(Object event) {
        this.a = event;
    }

    // A gesture event: its id (a) and metadata (b).
    public d1_2(Object gestureId, Object metadata) {
        this.a = gestureId;
        this.b = metadata;
    }

    public d1_2(int type, boolean frozen) {
        this.a = null;
    }

    // 15: capture data, 18: stage runner.
    public int kind;

    // Kind 15: a frame's capture data.
    public d1_2(Object config, CaptureResult result, int kind) {
        this.a = config;
        this.b = result;
        this.kind = kind;
    }

    // Kind 18: runs stage (a) and hands its output to each listener (b).
    public d1_2(Object stage, List<?> listeners, int kind) {
        this.a = stage;
        this.b = listeners;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object run() {
        if (kind != 18) throw new IllegalStateException("Not a stage runner: kind " + kind);
        Object output = ((Stage) a).run();
        for (Object listener : (List<?>) b) ((Function1<Object, ?>) listener).invoke(output);
        return output;
    }
}
