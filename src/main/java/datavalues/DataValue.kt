package datavalues

// Wrapping a DataValue again keeps it as it is.
data class DataValue(val value: Any?) {
    companion object {
        @JvmField
        val NULL = DataValue(null)

        @JvmStatic
        fun wrap(value: Any?): DataValue = value as? DataValue ?: DataValue(value)
    }
}
