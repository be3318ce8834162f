/*
 * Holds slider progress in an atomic reference, starting at 0 unless another reference is passed.
 */
package slider

import java.util.concurrent.atomic.AtomicReference

class SliderState(val progress: AtomicReference<Float> = AtomicReference(0f))
