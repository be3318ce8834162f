package httpcall

import java.lang.reflect.Type

/** Turns a RemoteCall of R into the type T a service method returns. */
interface ResponseAdapter<R, T> {
    fun responseType(): Type
    fun adapt(call: RemoteCall<R>): T
}
