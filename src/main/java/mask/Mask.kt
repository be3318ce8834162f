/*
 * An empty open class with no state, meant to be extended.
 */
package mask

open class Mask
