/*
 * Renderer input kinds; GlRenderer starts at UNKNOWN and its init switches to DEFAULT.
 */
package app.opengl;

public enum InputFormat {
    UNKNOWN,
    DEFAULT,
    YUV
}
