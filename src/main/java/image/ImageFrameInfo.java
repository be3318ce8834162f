/*
 * A marker interface with no methods for implementers to provide.
 */
package image;

public interface ImageFrameInfo {
}
