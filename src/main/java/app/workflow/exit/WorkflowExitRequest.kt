/*
 * Singleton with no state; its identity is its whole message.
 */
package app.workflow.exit

object WorkflowExitRequest
