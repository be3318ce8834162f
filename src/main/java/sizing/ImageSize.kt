package sizing

/** An image size offered to a size policy. */
class ImageSize
