/*
 * Holds one RxJava Action, exposed as a plain Java field.
 */
package rxoperators

import io.reactivex.rxjava3.functions.Action

class TerminateHook(@JvmField val action: Action)
