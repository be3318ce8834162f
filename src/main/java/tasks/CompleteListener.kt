/*
 * Gives CompletionListener a second name in the same package.
 */
package tasks

typealias CompleteListener = CompletionListener
