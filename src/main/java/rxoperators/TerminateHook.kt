package rxoperators

import io.reactivex.rxjava3.functions.Action

/** The action run when a source terminates (doAfterTerminate / doOnTerminate). */
class TerminateHook(@JvmField val action: Action)
