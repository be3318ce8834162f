package jobs;

/** Takes a job's result. */
public interface ResultConsumer {
    void accept(JobResult result);
}
