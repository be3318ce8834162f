/*
 * Holds a function that combines an array of values into one result.
 */
package zip

import io.reactivex.rxjava3.functions.Function

class ZipOperator(@JvmField val zipper: Function<Array<Any?>, Any?>)
