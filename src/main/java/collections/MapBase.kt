package collections

/** A map whose text names itself "(this Map)" where it holds itself. */
abstract class MapBase : AbstractMap<Any?, Any?>()
