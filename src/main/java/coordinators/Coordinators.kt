/*
 * A marker interface, its default implementation, and a holder of immediate and default
 * coordinators.
 */
package coordinators

interface DisplayCoordinator

class DefaultDisplayCoordinator : DisplayCoordinator

class DisplayCoordinatorManager(val immediateCoordinator: Any, val defaultCoordinator: Any)
