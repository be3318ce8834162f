package mapevents

import com.facebook.react.bridge.WritableMap

// A map view event for JavaScript: its source view, numeric mode and payload.
class BackgroundScreen(val source: Any, val mode: Int, val payload: WritableMap)
