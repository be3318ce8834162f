/*
 * Interface for an object that hands back one value through get.
 */
package deferred;

public interface ValueHolder {
    Object get();
}
