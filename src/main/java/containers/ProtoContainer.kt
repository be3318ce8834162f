/*
 * Open base class that keeps an untyped name resolver.
 */
package containers

open class ProtoContainer(val nameResolver: Any?)
