package helpers

object PageConverter {
    // A number as it is, a text when it reads as one, else no value.
    @JvmStatic
    fun convert(pageData: Any): PageValue = PageValue(
        when (pageData) {
            is Number -> pageData.toInt()
            is String -> pageData.toIntOrNull()
            else -> null
        }
    )

    class PageValue(val value: Int?)
}
