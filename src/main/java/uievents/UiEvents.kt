/*
 * Declares two marker interfaces: UiActionResult, which is also a UiAction, and UiEvent.
 */
package uievents

import app.workflow.events.UiAction

interface UiActionResult : UiAction

interface UiEvent
