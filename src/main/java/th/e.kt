package th

/** A coroutine scope. */
typealias e = kotlinx.coroutines.CoroutineScope
