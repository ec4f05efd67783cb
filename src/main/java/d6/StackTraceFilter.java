/*
 * Takes a stack trace's elements and returns the array to use instead.
 */
package d6;

public interface StackTraceFilter {
    StackTraceElement[] filterStackTrace(StackTraceElement[] stackTrace);
}
