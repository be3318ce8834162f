/*
 * RxJava BiFunction that casts both inputs to AutocaptureResult and passes them to pairResults
 * with the first argument kept first. Any other input type fails the cast.
 */
package com.ixsafen.android.sdk.capture.internal.usecase;

import io.reactivex.rxjava3.functions.BiFunction;

public final class AutocaptureResultPairer
implements BiFunction {

    @Override
    public final Object apply(final Object obj, final Object obj2) {
        final AccessibleDocumentCaptureUseCase.AutocaptureResult first = (AccessibleDocumentCaptureUseCase.AutocaptureResult)obj;
        final AccessibleDocumentCaptureUseCase.AutocaptureResult second = (AccessibleDocumentCaptureUseCase.AutocaptureResult)obj2;
        return AccessibleDocumentCaptureUseCase.pairResults(first, second);
    }
}
