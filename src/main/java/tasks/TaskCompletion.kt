/*
 * Names taskapi's TaskCompletionHandle as TaskCompletion in this package.
 */
package tasks

typealias TaskCompletion = taskapi.TaskCompletionHandle
