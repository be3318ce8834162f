package coordinators

/** Decides when a message may be displayed. */
interface DisplayCoordinator

/** Displays messages one at a time. */
class DefaultDisplayCoordinator : DisplayCoordinator

/** The immediate and default display coordinators. */
class DisplayCoordinatorManager(val immediateCoordinator: Any, val defaultCoordinator: Any)
