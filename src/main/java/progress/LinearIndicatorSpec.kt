package progress

// Indeterminate animation type 0 is contiguous.
class LinearIndicatorSpec {
    @JvmField var indicatorColor = 0
    @JvmField var trackColor = 0
    @JvmField var animationType = 0
}
