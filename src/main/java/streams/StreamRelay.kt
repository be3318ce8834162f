package streams

import disposables.DisposableSlot
import reactive.StreamListener

/** Relays a stream to [downstream]; [disposables] holds its subscription. */
class StreamRelay(val downstream: StreamListener, val disposables: DisposableSlot = DisposableSlot())
