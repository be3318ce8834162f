/*
 * Adapts a Kotlin Function1 to RxJava's Function, Predicate and Consumer interfaces in one class.
 * The stored kind decides which static helper of the document, accessible-capture or face use
 * cases each method calls, and the input is always passed together with the stored function. All
 * three methods read the same kind, and each has a fallback branch, so a kind picked for one
 * interface still returns a result if another method is called.
 */
package com.ixsafen.android.sdk.capture.internal.usecase;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class DocumentUseCaseFunction
implements Function,
Predicate,
Consumer {
    // Selects which body of accept, apply or test this instance runs.
    public final int kind;
    /**
     * Passed unchanged as the second argument to whichever helper the kind selects.
     */
    public final Function1 function;

    public DocumentUseCaseFunction(Function1 function1, int kind) {
        this.kind = kind;
        this.function = function1;
    }

    @Override
    public void accept(Object object) {
        // Only kind 14 reaches invokeCallback, and every other value, including the kinds used by
        // apply and test, goes to handleError.
        int kind = this.kind;
        if (kind != 14) {
            DocumentProcessingUseCase.handleError(object, this.function);
        } else {
            DocumentProcessingUseCase.invokeCallback(object, this.function);
        }
    }

    @Override
    public Object apply(Object object) {
        // Kinds 0, 1, 2, 4, 5 and 7 through 13 each map to their own helper, and kind 0 alone goes
        // to the execute transform. Any other value, for example 3, 6 or 14, falls through to
        // processDocumentResult.
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 4) {
                        if (kind != 5) {
                            if (kind != 7) {
                                if (kind != 8) {
                                    if (kind != 9) {
                                        if (kind != 10) {
                                            if (kind != 11) {
                                                if (kind != 12) {
                                                    if (kind != 13) {
                                                        return DocumentProcessingUseCase.processDocumentResult(object, this.function);
                                                    }
                                                    return DocumentProcessingUseCase.processDocument(object, this.function);
                                                }
                                                return AccessibleDocumentCaptureUseCase.mapDocumentResult(object, this.function);
                                            }
                                            return AccessibleDocumentCaptureUseCase.mapPositionState(object, this.function);
                                        }
                                        return AccessibleDocumentCaptureUseCase.mapAutocaptureState(object, this.function);
                                    }
                                    return AccessibleDocumentCaptureUseCase.mapFlashResult(object, this.function);
                                }
                                return AccessibleDocumentCaptureUseCase.mapFrameResult(object, this.function);
                            }
                            return AccessibleDocumentCaptureUseCase.mapDocumentState(object, this.function);
                        }
                        return AccessibleDocumentCaptureUseCase.mapCaptureState(object, this.function);
                    }
                    return AccessibleDocumentCaptureUseCase.mapDocumentFrame(object, this.function);
                }
                return AccessibleDocumentCaptureUseCase.mapAutocaptureResult(object, this.function);
            }
            return AccessibleDocumentCaptureUseCase.mapPositionResult(object, this.function);
        }
        return DocumentProcessingUseCase$execute$1.transform(object, this.function);
    }

    @Override
    public final boolean test(Object object) {
        // Kind 3 checks readiness for capture and kind 6 checks position stability. Any other
        // kind, for example 0, is answered by isFaceDetected.
        int kind = this.kind;
        if (kind != 3) {
            if (kind == 6) {
                return AccessibleDocumentCaptureUseCase.isPositionStable(object, this.function);
            }
        } else {
            return AccessibleDocumentCaptureUseCase.isReadyForCapture(object, this.function);
        }
        return FaceProcessingUseCase.isFaceDetected(object, this.function);
    }
}
