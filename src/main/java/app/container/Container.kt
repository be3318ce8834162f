/*
 * Empty open base class with no members.
 */
package app.container

open class Container
