package mapevents

import com.facebook.react.bridge.WritableMap

/** A map view event for JavaScript: the view it comes from, its numeric mode and its payload. */
class BackgroundScreen(val source: Any, val mode: Int, val payload: WritableMap)
