package id

// Callback a library calls when something it watches changes.
fun interface a_2 {
    fun a()
}
