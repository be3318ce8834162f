package uievents

import app.workflow.events.UiAction

/** The result of a user action, handed back among the screen's UI events. */
interface UiActionResult : UiAction

/** A UI event of a capture screen. */
interface UiEvent
