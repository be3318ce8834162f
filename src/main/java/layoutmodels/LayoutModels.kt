package layoutmodels

class PagerLayoutState(val selectedValue: Any?, val attributeValue: Any?)

class PagerState(val items: List<Item>) {
    class Item(val pageNumber: Int, val pageData: Any?)
}

class ScreenState(val text: String?, val isValid: Boolean, val attribute: Any?)

// elapsedTime is from before the last start; startTime counts while running.
class TimerState(val running: Boolean, val elapsedTime: Long, val startTime: Long, val initialDelay: Long)
