/*
 * Abstract base for update results, with no members of its own.
 */
package app.flow

abstract class UpdateResult
