/*
 * Declares an empty marker interface that ImageTask and VideoTask implement.
 */
package tasks;

public interface CaptureSubmitTask {
}
