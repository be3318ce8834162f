/*
 * Open base class with no members, returned as nullable by ServiceProvider.getHeaders.
 */
package app.internal

open class Headers
