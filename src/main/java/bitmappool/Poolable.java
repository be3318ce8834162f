/*
 * Pooled object exposing one offer action with no arguments or result.
 */
package bitmappool;

public interface Poolable {
    void offer();
}
