/*
 * An empty open base class that option types can extend.
 */
package app.options

open class Options
