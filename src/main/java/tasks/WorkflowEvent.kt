/*
 * Declares an interface with no members that makes workflow events UI actions as well.
 */
package tasks

import app.workflow.events.UiAction

interface WorkflowEvent : UiAction
