/*
 * Empty marker interface; implementers have no methods to provide.
 */
package callbacks

interface Listener
