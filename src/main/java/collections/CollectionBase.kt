package collections

/** A collection whose text names itself "(this Collection)" where it holds itself. */
abstract class CollectionBase : AbstractCollection<Any?>()
