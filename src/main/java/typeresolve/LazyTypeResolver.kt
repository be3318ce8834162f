/*
 * Pairs an untyped context with a type parameter lookup and only holds them.
 */
package typeresolve

import javaresolve.TypeParameterLookup

class LazyTypeResolver(val context: Any, val lookup: TypeParameterLookup)
