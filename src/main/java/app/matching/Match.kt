/*
 * Open base class with no members.
 */
package app.matching

open class Match
