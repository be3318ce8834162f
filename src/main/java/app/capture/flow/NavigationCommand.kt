package app.capture.flow

/** A request to the capture flow's navigator. */
abstract class NavigationCommand
