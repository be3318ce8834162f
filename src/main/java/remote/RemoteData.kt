/*
 * An empty class; it holds no fields and defines no methods.
 */
package remote

class RemoteData
