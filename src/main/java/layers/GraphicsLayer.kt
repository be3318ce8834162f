package layers

/** A layer that records drawing to replay later. */
class GraphicsLayer
