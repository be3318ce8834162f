/*
 * Holds a Reactive Streams subscription as its queue.
 */
package jobs

import org.reactivestreams.Subscription

class Dispatcher(val queue: Subscription)
