/*
 * Open base class with no members, taken as input by Filter.matches.
 */
package app.hub

open class DispatchLambda
