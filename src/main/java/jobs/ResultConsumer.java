/*
 * Receives a job's result once it is known.
 */
package jobs;

public interface ResultConsumer {
    void accept(JobResult result);
}
