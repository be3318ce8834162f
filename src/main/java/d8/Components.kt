package d8

// Components by type, as a component container hands them out.
class v_2(private val components: Map<Class<*>, Any>) {
    val requested = ArrayList<Class<*>>()

    fun a(type: Class<*>): Any? {
        requested += type
        return components[type]
    }
}

fun interface g_2 {
    fun w(container: v_2): Any
}
