package capture

/** Runs the capture tasks of a flow: the flow's shared dependencies. */
typealias DocumentCaptureCoordinator = app.capture.flow.FlowDependencies
