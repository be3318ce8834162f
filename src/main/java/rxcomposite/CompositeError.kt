/*
 * Alias naming RxJava 3's CompositeException as CompositeError.
 */
package rxcomposite

typealias CompositeError = io.reactivex.rxjava3.exceptions.CompositeException
