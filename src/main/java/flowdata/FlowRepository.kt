package flowdata

/** Where a workflow run's data is stored. */
class FlowRepository
