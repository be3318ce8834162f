/*
 * A marker interface with no methods for implementers to provide.
 */
package handlers

interface HandlerWrapper
