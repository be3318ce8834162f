/*
 * A single-method provider of a T that can be written as a lambda.
 */
package inject

fun interface InstanceProvider<T> {
    fun get(): T
}
