package diffing

import preferences.ItemStyle

/** The content of a list item paired with the style it is shown in, compared as a value. */
data class DiffResult(val content: Any?, val style: ItemStyle) {
    companion object {
        @JvmStatic
        fun of(content: Any?, style: ItemStyle): DiffResult = DiffResult(content, style)
    }
}
