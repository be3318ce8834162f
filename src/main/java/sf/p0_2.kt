package sf

// Marks when its source is done.
class p0_2 {
    @JvmField
    var d = false
}
