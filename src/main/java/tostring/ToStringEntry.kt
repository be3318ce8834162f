/*
 * Open, mutable holder of an untyped name, value and next reference, all null until assigned.
 */
package tostring

open class ToStringEntry {
    @JvmField
    var name: Any? = null

    @JvmField
    var value: Any? = null

    @JvmField
    var next: Any? = null
}
