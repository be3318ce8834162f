package results

/** The input a task continuation receives. */
class ContinuationInput
