/*
 * A React Native UI event for one view that carries the extracted text, the formatted text and the
 * mask's remaining placeholder to JavaScript.
 */
package events

import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.uimanager.events.Event

class MaskChangeEvent(
    val extracted: String,
    surfaceId: Int,
    val formatted: String,
    viewId: Int,
    val tailPlaceholder: String,
) : Event<MaskChangeEvent>(surfaceId, viewId) {
    override fun getEventName() = "onAdvancedMaskTextChange"

    override fun getEventData(): WritableMap = WritableNativeMap().apply {
        putString("extracted", extracted)
        putString("formatted", formatted)
        // This value is sent under the key tailOfMask, not under the property's own name.
        putString("tailOfMask", tailPlaceholder)
    }
}
