package support

object ReflectionHelper {
    /**
     * Calls target's method name(argType) with arg, looking through the class and its superclasses
     * (private ones included), and returns the result as resultType.
     */
    @JvmStatic
    fun invokeMethod(target: Any?, name: String, resultType: Class<*>, argType: Class<*>, arg: Any?): Any? {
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
