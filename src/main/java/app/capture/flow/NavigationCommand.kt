/*
 * Empty abstract base type for navigation commands, with no members.
 */
package app.capture.flow

abstract class NavigationCommand
