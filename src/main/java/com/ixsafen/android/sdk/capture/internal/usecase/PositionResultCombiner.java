/*
 * RxJava BiFunction whose kind picks how two values are combined. With kind 0 the target is the
 * capture use case and both inputs are position results, and with any other kind the target is a
 * Kotlin Function2 applied to the raw inputs.
 */
package com.ixsafen.android.sdk.capture.internal.usecase;

import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.jvm.functions.Function2;

public final class PositionResultCombiner
implements BiFunction {
    // Selects which combining body this instance runs.
    public final int kind;
    public final Object target;

    public PositionResultCombiner(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final Object apply(Object object, Object object2) {
        int kind = this.kind;
        if (kind != 0) {
            return AccessibleDocumentCaptureUseCase.applyCombiner((Function2)this.target, object, object2);
        }
        // Both inputs must be PositionResult here, and any other type fails the cast with
        // ClassCastException before combinePositions runs.
        AccessibleDocumentCaptureUseCase.PositionResult positionResult = (AccessibleDocumentCaptureUseCase.PositionResult)object;
        AccessibleDocumentCaptureUseCase.PositionResult positionResult2 = (AccessibleDocumentCaptureUseCase.PositionResult)object2;
        return AccessibleDocumentCaptureUseCase.combinePositions((AccessibleDocumentCaptureUseCase)this.target, positionResult, positionResult2);
    }
}
