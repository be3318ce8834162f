/*
 * The three outcomes a job can report: success, retry or failure.
 */
package jobs;

public enum JobResult { SUCCESS, RETRY, FAILURE }
