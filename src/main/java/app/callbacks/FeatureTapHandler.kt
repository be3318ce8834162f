package app.callbacks

/** Told of the features found under a tap, once every source was queried. */
interface FeatureTapHandler
