package qd

// Turns an API response (status, headers, body) into a result.
fun interface t_2<T> {
    @Throws(Kd.a_2::class)
    fun b(status: Int, headers: LinkedHashMap<*, *>, body: String): T
}
