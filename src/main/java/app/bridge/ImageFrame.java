/*
 * A marker interface for an image frame; it declares no methods.
 */
package app.bridge;

public interface ImageFrame {
}
