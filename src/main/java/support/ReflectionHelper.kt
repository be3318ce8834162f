/*
 * Invokes a one-argument method by name, searching the target's class and then each superclass, so
 * private inherited methods are found; argType must equal the declared parameter type exactly.
 */
package support

object ReflectionHelper {
    @JvmStatic
    fun invokeMethod(target: Any?, name: String, resultType: Class<*>, argType: Class<*>, arg: Any?): Any? {
        // A null target throws NullPointerException before any lookup.
        var type: Class<*>? = target!!.javaClass
        while (type != null) {
            try {
                val method = type.getDeclaredMethod(name, argType)
                method.isAccessible = true
                return resultType.cast(method.invoke(target, arg))
            } catch (e: NoSuchMethodException) {
                type = type.superclass
            }
        }
        throw NoSuchMethodException("${target.javaClass.name}.$name(${argType.name})")
    }
}
