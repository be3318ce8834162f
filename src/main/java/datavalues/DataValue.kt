package datavalues

/** A form value wrapped for the form result; wrapping a DataValue again keeps it as it is. */
data class DataValue(val value: Any?) {
    companion object {
        /** The value of a field that holds nothing. */
        @JvmField
        val NULL = DataValue(null)

        @JvmStatic
        fun wrap(value: Any?): DataValue = value as? DataValue ?: DataValue(value)
    }
}
