/*
 * Holds an optional line type and style wrapper, both null until set.
 */
package styles

import shared.LineType
import shared.StyleWrapper

class StyleBuilder {
    var lineType: LineType? = null
    var wrapper: StyleWrapper? = null
}
