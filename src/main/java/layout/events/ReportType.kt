/*
 * Lists the kinds of reported events; TAP is the only one.
 */
package layout.events

enum class ReportType { TAP }
