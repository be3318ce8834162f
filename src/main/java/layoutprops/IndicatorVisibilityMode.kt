package layoutprops

/** Which story indicators are shown: all, or only the current page's. */
enum class IndicatorVisibilityMode { ALL, CURRENT_PAGE }
