/*
 * Classifies action lists: any CANCEL or DISMISS makes a list cancelling, and any PAGER_NEXT or
 * FORM_SUBMIT gives it behaviour actions; an empty list is neither.
 */
package buttons

enum class ButtonAction { CANCEL, DISMISS, PAGER_NEXT, PAGER_PREVIOUS, FORM_SUBMIT }

val List<ButtonAction>.hasCancelActions: Boolean
    get() = any { it == ButtonAction.CANCEL || it == ButtonAction.DISMISS }

val List<ButtonAction>.hasBehaviorActions: Boolean
    get() = any { it in ButtonBehaviors }

internal val ButtonBehaviors = setOf(ButtonAction.PAGER_NEXT, ButtonAction.FORM_SUBMIT)
