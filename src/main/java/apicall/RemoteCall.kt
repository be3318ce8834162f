package apicall

/** A call on a Play services client that settles a task source. */
interface RemoteCall {
    fun accept(first: Any?, second: Any?)
}
