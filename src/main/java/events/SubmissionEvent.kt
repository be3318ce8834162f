/*
 * Carries one untyped result, which Java code reads as a public field.
 */
package events

class SubmissionEvent(@JvmField val result: Any?)
