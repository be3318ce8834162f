/*
 * Empty class with no fields or methods; its instances hold nothing.
 */
package frames;

public class FrameData {
}
