package progress

/** How a linear progress indicator looks: colours, track thickness and indeterminate animation type (0 contiguous). */
class LinearIndicatorSpec {
    @JvmField var indicatorColor = 0
    @JvmField var trackColor = 0
    @JvmField var animationType = 0
}
