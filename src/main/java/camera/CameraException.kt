package camera

/** A camera operation could not be done (camera closed, request replaced...). */
class CameraException(message: String) : Exception(message)
