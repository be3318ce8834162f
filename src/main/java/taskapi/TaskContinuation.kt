/*
 * Makes continuations.TaskContinuation available under the same name in this package.
 */
package taskapi

typealias TaskContinuation = continuations.TaskContinuation
