package jobs;

/** How a job run ended. */
public enum JobResult { SUCCESS, RETRY, FAILURE }
