package buttons

/** What a layout button does when clicked. */
enum class ButtonAction { CANCEL, DISMISS, PAGER_NEXT, PAGER_PREVIOUS, FORM_SUBMIT }

/** Whether the actions close the layout (cancel or dismiss). */
val List<ButtonAction>.hasCancelActions: Boolean
    get() = any { it == ButtonAction.CANCEL || it == ButtonAction.DISMISS }

/** Whether the actions include one that gives the button a behaviour (moving on, submitting). */
val List<ButtonAction>.hasBehaviorActions: Boolean
    get() = any { it in ButtonBehaviors }

internal val ButtonBehaviors = setOf(ButtonAction.PAGER_NEXT, ButtonAction.FORM_SUBMIT)
