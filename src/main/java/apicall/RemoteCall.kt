/*
 * A two-argument callback whose arguments may be of any type or null.
 */
package apicall

interface RemoteCall {
    fun accept(first: Any?, second: Any?)
}
