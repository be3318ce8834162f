/*
 * Turns each mask callback from the decorated text input into a MaskChangeEvent, dispatched for
 * the decorator's view id on its surface.
 */
package app.mask

import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.UIManagerHelper
import com.maskedtextinput.views.AdvancedTextInputMaskDecoratorView
import events.MaskChangeEvent
import kotlin.Unit
import kotlin.jvm.functions.Function4

class MaskChangeHandler(
    @JvmField val reactContext: ThemedReactContext,
    @JvmField val decoratorView: AdvancedTextInputMaskDecoratorView
) : Function4<Boolean, String, String, String, Unit> {

    override fun invoke(
        isComplete: Boolean,
        extracted: String,
        formatted: String,
        tailPlaceholder: String
    ) {
        val surfaceId = UIManagerHelper.getSurfaceId(reactContext)
        val eventDispatcher = UIManagerHelper.getEventDispatcherForReactTag(
            reactContext,
            decoratorView.id
        )
        // When no dispatcher exists for the view id, the event is dropped. The constructor takes
        // the extracted value, surface, formatted text, view id and tail placeholder in that
        // order, and isComplete is not passed on.
        eventDispatcher?.dispatchEvent(
            MaskChangeEvent(
                extracted,
                surfaceId,
                formatted,
                decoratorView.id,
                tailPlaceholder,
            )
        )
    }
}
