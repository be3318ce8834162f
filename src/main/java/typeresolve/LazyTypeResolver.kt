package typeresolve

import javaresolve.TypeParameterLookup

/** Resolves types for [context], finding type parameters through [lookup]. */
class LazyTypeResolver(val context: Any, val lookup: TypeParameterLookup)
