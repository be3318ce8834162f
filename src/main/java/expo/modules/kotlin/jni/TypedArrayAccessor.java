/*
 * Lets one class stand in for four lazy getters of a JavaScriptTypedArray; the selector, fixed at
 * construction, chooses which static accessor invoke calls.
 */
package expo.modules.kotlin.jni;

import kotlin.jvm.functions.Function0;

public final class TypedArrayAccessor implements Function0 {
    public final int selector;
    public final JavaScriptTypedArray array;

    public TypedArrayAccessor(final JavaScriptTypedArray array, final int selector) {
        this.selector = selector;
        this.array = array;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return JavaScriptTypedArray.firstLazyValue(array);
            case 1:
                return JavaScriptTypedArray.secondLazyValue(array);
            case 2:
                return JavaScriptTypedArray.thirdLazyValue(array);
            // Any selector other than 0, 1 or 2, negatives included, falls through to the fourth
            // accessor.
            default:
                return JavaScriptTypedArray.fourthLazyValue(array);
        }
    }
}
