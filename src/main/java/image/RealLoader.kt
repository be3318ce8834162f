package image

/** The image loader that system callbacks serve. */
class RealLoader
