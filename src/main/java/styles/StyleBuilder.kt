package styles

import shared.LineType
import shared.StyleWrapper

/** Collects a line style: its line type and the wrapped style spec. */
class StyleBuilder {
    var lineType: LineType? = null
    var wrapper: StyleWrapper? = null
}
