package jobs

import org.reactivestreams.Subscription

/** Takes work from an upstream [queue] in batches it requests. */
class Dispatcher(val queue: Subscription)
