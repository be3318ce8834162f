package hd

// Merges subscription list mutations: a repeated mutation is applied once.
object Z_2 {
    @JvmStatic
    fun a(mutations: List<*>): List<*> = b0_2.a(mutations)
}
