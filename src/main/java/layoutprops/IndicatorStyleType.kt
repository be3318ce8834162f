package layoutprops

// Equal segments, or segments scaled by page duration.
enum class IndicatorStyleType { STORY_INDICATOR_STYLE_SEGMENT, STORY_INDICATOR_STYLE_SCALE }
