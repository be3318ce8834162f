/*
 * Pairs content with an item style; of is a static factory that Java callers can use instead of
 * the constructor.
 */
package diffing

import preferences.ItemStyle

data class DiffResult(val content: Any?, val style: ItemStyle) {
    companion object {
        @JvmStatic
        fun of(content: Any?, style: ItemStyle): DiffResult = DiffResult(content, style)
    }
}
