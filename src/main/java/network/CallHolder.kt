/*
 * Holds one untyped call object, which may be null.
 */
package network

class CallHolder(val call: Any?)
