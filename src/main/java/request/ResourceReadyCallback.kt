package request

/** Hears that a loaded resource is ready. */
interface ResourceReadyCallback
