/*
 * Open class with no members, for subclasses to extend.
 */
package results

open class ErrorResult
