package hd

// Merges attribute mutations: a repeated mutation is applied once.
object x_2 {
    @JvmStatic
    fun a(mutations: List<*>): List<*> = b0_2.a(mutations)
}
