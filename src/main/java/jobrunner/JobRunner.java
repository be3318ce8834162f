/*
 * Runs a job with the given shared instance and returns a JobResult.
 */
package jobrunner;

import com.urbanairship.UAirship;

import jobs.JobInfo;
import jobs.JobResult;

public interface JobRunner {
    JobResult runJob(UAirship airship, JobInfo jobInfo);
}
