package tostring

/** One name/value entry of a toString helper's chain. */
open class ToStringEntry {
    @JvmField
    var name: Any? = null

    @JvmField
    var value: Any? = null

    @JvmField
    var next: Any? = null
}
