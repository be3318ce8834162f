package od

// Parses a feature flag.
object h {
    @JvmStatic
    fun a(json: Kd.g_2): m_2 {
        val map = json.y()
        return m_2(map.b("is_eligible")?.d(false) ?: false, map.b("exists")?.d(false) ?: false, map.b("variables"))
    }
}

// How a flag was evaluated: its name and the raw info.
data class t_2(val name: String?, val info: Kd.c_2) {
    companion object {
        @JvmStatic
        fun a(map: Kd.c_2) = t_2(map.b("name")?.r(), map)
    }
}

// Result types of a flag lookup, by their JSON names.
enum class f_2(private val jsonName: String) {
    NOT_FOUND("not_found"), FOUND("found");

    fun b() = jsonName

    companion object {
        @JvmStatic
        fun a() = entries
    }
}

// The result of a flag lookup.
sealed class g_2

// No such flag.
object d_2 : g_2() {
    @JvmField val b: g_2 = this
}

// The flag was found.
data class c_2(val flag: m_2) : g_2()
