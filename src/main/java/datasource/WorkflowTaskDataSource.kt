package datasource

/** Source of the workflow's tasks. */
class WorkflowTaskDataSource
