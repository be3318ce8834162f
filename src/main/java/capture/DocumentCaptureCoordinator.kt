/*
 * Second name for the flow dependencies type; both names refer to one class.
 */
package capture

typealias DocumentCaptureCoordinator = app.capture.flow.FlowDependencies
