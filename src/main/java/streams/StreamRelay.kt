/*
 * Pairs a downstream listener with a disposable slot, a new one unless a slot is passed.
 */
package streams

import disposables.DisposableSlot
import reactive.StreamListener

class StreamRelay(val downstream: StreamListener, val disposables: DisposableSlot = DisposableSlot())
