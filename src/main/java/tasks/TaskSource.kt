package tasks

/** Where sign-in tasks come from. */
class TaskSource
