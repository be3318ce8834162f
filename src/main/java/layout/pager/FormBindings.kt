/*
 * Groups form settings that share a MutableStateFlow of FormState, a mutable per-field config
 * state, pager and indicator view bindings, and an event-reporting callback. PagerAction is a
 * function from the current FormState to the next one, built from a captured newer state.
 */
package layout.pager

import kotlinx.coroutines.flow.MutableStateFlow
import layout.events.ReportType
import layout.state.FormState

/**
 * The defaults allow any number of selections, from zero to Int.MAX_VALUE, and make the form not
 * required.
 */
class FormRules(
    val formState: MutableStateFlow<FormState>,
    val minSelections: Int = 0,
    val maxSelections: Int = Int.MAX_VALUE,
    val isRequired: Boolean = false,
)

class FormValidationState(
    val formState: MutableStateFlow<FormState>,
    val isRequired: Boolean = false,
    val fieldConfig: Any? = null,
)

class ConfigState(val identifier: String, val isRequired: Boolean) {
    var text: String? = null
    var isValid: Boolean = false
}

// kind 1 takes the new data and validity, keeping submitted; kind 2 takes only validity.
class PagerAction(private val newState: FormState, private val kind: Int) : (FormState) -> FormState {
    /**
     * Any kind other than 1 falls to the else branch and updates only validity.
     */
    override fun invoke(current: FormState): FormState = when (kind) {
        1 -> current.copy(data = newState.data, isValid = newState.isValid)
        else -> current.copy(isValid = newState.isValid)
    }
}

class PagerBinding(val indicator: Indicator?) {
    class Indicator(val view: Any) {
        var initialized = false
    }
}

class IndicatorBinding(val indicator: Indicator?) {
    fun interface Indicator {
        fun update(position: Int, state: Any?, offset: Float, items: Int)
    }
}

class IndicatorUpdate(val position: Int, val state: Any?, val offset: Float, val items: Int)

fun interface ButtonTapReporter {
    fun reportEvent(type: ReportType, value: Any?)
}
