package hd

// Merges tag group mutations: a repeated mutation is applied once.
object b0_2 {
    @JvmStatic
    fun a(mutations: List<*>): List<*> = mutations.distinct()
}
