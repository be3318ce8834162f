package jobrunner;

import com.urbanairship.UAirship;

import jobs.JobInfo;
import jobs.JobResult;

/** Runs one job for the Airship instance and says how it went. */
public interface JobRunner {
    JobResult runJob(UAirship airship, JobInfo jobInfo);
}
