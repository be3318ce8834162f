package boundary

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/** Turns an InvocationHandler that crossed the WebView boundary into an object of a boundary interface. */
object BoundaryReflection {
    /** A proxy of [iface] whose calls go to [handler]; null for a null handler. */
    @JvmStatic
    fun castTo(iface: Class<*>, handler: InvocationHandler?): Any? {
        if (handler == null) return null
        return Proxy.newProxyInstance(BoundaryReflection::class.java.classLoader, arrayOf(iface), handler)
    }
}
