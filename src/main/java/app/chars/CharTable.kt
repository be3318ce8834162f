package app.chars

// The hexadecimal digits, indexed by value.
object CharTable {
    @JvmField
    val table = "0123456789abcdef".toCharArray()
}
