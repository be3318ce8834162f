package serializers

/** The entries of an enum class, in declaration order, as a serializer describes them. */
class EnumValues(val values: Array<out Enum<*>>)
