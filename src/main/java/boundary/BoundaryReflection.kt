/*
 * Builds a dynamic proxy that implements one interface through the given handler, using this
 * class's loader, or returns null when there is no handler.
 */
package boundary

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

object BoundaryReflection {
    @JvmStatic
    fun castTo(iface: Class<*>, handler: InvocationHandler?): Any? {
        if (handler == null) return null
        return Proxy.newProxyInstance(BoundaryReflection::class.java.classLoader, arrayOf(iface), handler)
    }
}
