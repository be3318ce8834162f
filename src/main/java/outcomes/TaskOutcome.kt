package outcomes

/** How a document task ended (success with its documents, cancelled, failed or unknown). */
abstract class TaskOutcome
