package app.opengl;

/** The format of the camera frames a GL renderer reads. */
public enum InputFormat {
    UNKNOWN,
    DEFAULT,
    YUV
}
