package layout.pager

import kotlinx.coroutines.flow.MutableStateFlow
import layout.events.ReportType
import layout.state.FormState

/** A form whose state follows its inputs; a multiple-choice field's selection limits and whether it is required. */
class FormRules(
    val formState: MutableStateFlow<FormState>,
    val minSelections: Int = 0,
    val maxSelections: Int = Int.MAX_VALUE,
    val isRequired: Boolean = false,
)

/** A form whose validity follows its inputs' validation; whether its field is required, and the field's configuration. */
class FormValidationState(
    val formState: MutableStateFlow<FormState>,
    val isRequired: Boolean = false,
    val fieldConfig: Any? = null,
)

/** A text input's [identifier] and whether it is required; its entered [text] and whether that [isValid]. */
class ConfigState(val identifier: String, val isRequired: Boolean) {
    var text: String? = null
    var isValid: Boolean = false
}

/**
 * Applies a new form state to the current one: [kind] 1 takes the new data and validity, keeping
 * the submitted flag; kind 2 takes only the validity.
 */
class PagerAction(private val newState: FormState, private val kind: Int) : (FormState) -> FormState {
    override fun invoke(current: FormState): FormState = when (kind) {
        1 -> current.copy(data = newState.data, isValid = newState.isValid)
        else -> current.copy(isValid = newState.isValid)
    }
}

/** A pager and its page indicator; [initialized] once the page count is set on the indicator. */
class PagerBinding(val indicator: Indicator?) {
    class Indicator(val view: Any) {
        var initialized = false
    }
}

/** A pager indicator that takes updates. */
class IndicatorBinding(val indicator: Indicator?) {
    fun interface Indicator {
        fun update(position: Int, state: Any?, offset: Float, items: Int)
    }
}

/** A move of the indicator: [position], its [state], the scroll [offset] and the number of [items]. */
class IndicatorUpdate(val position: Int, val state: Any?, val offset: Float, val items: Int)

/** Reports taps of a view. */
fun interface ButtonTapReporter {
    fun reportEvent(type: ReportType, value: Any?)
}
