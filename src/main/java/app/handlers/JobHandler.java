package app.handlers;

import app.jobs.Job;

/** Runs the jobs handed to it. */
public abstract class JobHandler {
    public abstract void onJob(Job job);

    public static void handle(JobHandler handler, Job job) {
        handler.onJob(job);
    }
}
