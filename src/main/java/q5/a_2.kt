package q5

// Takes a value it has no use for.
interface a_2 {
    fun h(value: Any?)
}
