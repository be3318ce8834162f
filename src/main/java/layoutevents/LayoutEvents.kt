/*
 * Defines the layout events as LayoutEvent subclasses, each carrying its own data: page views and
 * swipes with pager data, gestures, actions and button taps with metadata, dismissals, and form
 * results and displays.
 */
package layoutevents

import base.LayoutEvent
import json.JsonSerializable
import reporting.PagerData

// timestamp in ms.
class PageView(val pagerData: PagerData, val timestamp: Long) : LayoutEvent()

/**
 * A swipe names both of its ends by page index and by page id.
 */
class PageSwipe(
    val pagerData: PagerData,
    val fromIndex: Int,
    val fromPageId: String,
    val toIndex: Int,
    val toPageId: String,
) : LayoutEvent()

class Gesture(val gestureId: String, val metadata: Any?) : LayoutEvent()

class ActionEvent(val actionId: String, val metadata: Any?) : LayoutEvent()

class ButtonTap(val buttonId: String, val metadata: Any?) : LayoutEvent()

// Not from a button (that is ButtonDismiss).
class Dismiss(val cancelled: Boolean) : LayoutEvent()

class ButtonDismiss(
    val buttonId: String,
    val buttonDescription: String?,
    val cancel: Boolean,
    val cancelled: Boolean,
) : LayoutEvent()

class FormResult(val formData: JsonSerializable) : LayoutEvent()

class FormDisplay(val formInfo: Any?) : LayoutEvent()
