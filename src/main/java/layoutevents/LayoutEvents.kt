package layoutevents

import base.LayoutEvent
import json.JsonSerializable
import reporting.PagerData

/** A page of a pager was shown at [timestamp] (ms). */
class PageView(val pagerData: PagerData, val timestamp: Long) : LayoutEvent()

/** The user swiped a pager from one page to another. */
class PageSwipe(
    val pagerData: PagerData,
    val fromIndex: Int,
    val fromPageId: String,
    val toIndex: Int,
    val toPageId: String,
) : LayoutEvent()

/** A gesture with its metadata. */
class Gesture(val gestureId: String, val metadata: Any?) : LayoutEvent()

/** An action ran, with its metadata. */
class ActionEvent(val actionId: String, val metadata: Any?) : LayoutEvent()

/** A button was tapped. */
class ButtonTap(val buttonId: String, val metadata: Any?) : LayoutEvent()

/** The layout was dismissed (not from a button). */
class Dismiss(val cancelled: Boolean) : LayoutEvent()

/** A button dismissed the layout; [cancel] cancels the message. */
class ButtonDismiss(
    val buttonId: String,
    val buttonDescription: String?,
    val cancel: Boolean,
    val cancelled: Boolean,
) : LayoutEvent()

/** A form was submitted. */
class FormResult(val formData: JsonSerializable) : LayoutEvent()

/** A form was shown. */
class FormDisplay(val formInfo: Any?) : LayoutEvent()
