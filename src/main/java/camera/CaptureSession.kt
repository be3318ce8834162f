package camera

/** A capture session of a camera (type only). */
open class CaptureSession
