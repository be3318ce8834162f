package zip

import io.reactivex.rxjava3.functions.Function

/** A zip of sources: the function combining their latest values. */
class ZipOperator(@JvmField val zipper: Function<Array<Any?>, Any?>)
