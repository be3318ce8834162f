/*
 * Empty interface; it declares no methods of its own.
 */
package futures;

public interface ResultFuture {
}
