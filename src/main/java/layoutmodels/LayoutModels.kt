package layoutmodels

/** A pager's selection: the value picked and the attribute value stored for it. */
class PagerLayoutState(val selectedValue: Any?, val attributeValue: Any?)

/** A pager's pages. */
class PagerState(val items: List<Item>) {
    /** A page: its number, and its data when it has any. */
    class Item(val pageNumber: Int, val pageData: Any?)
}

/** A validated input on a screen: its text, whether it is valid, and the attribute it is stored under. */
class ScreenState(val text: String?, val isValid: Boolean, val attribute: Any?)

/** A timer: time elapsed before the last start, the start time while [running], and the delay it counts to. */
class TimerState(val running: Boolean, val elapsedTime: Long, val startTime: Long, val initialDelay: Long)
