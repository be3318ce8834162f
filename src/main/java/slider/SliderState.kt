package slider

import java.util.concurrent.atomic.AtomicReference

/** A slider's progress. */
class SliderState(val progress: AtomicReference<Float> = AtomicReference(0f))
