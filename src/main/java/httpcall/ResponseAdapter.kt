/*
 * Converts a RemoteCall of one type into another type and reports its response type.
 */
package httpcall

import java.lang.reflect.Type

interface ResponseAdapter<R, T> {
    fun responseType(): Type
    fun adapt(call: RemoteCall<R>): T
}
