package futures

/** Waits on one in-flight capture request (type only). */
interface RequestListener
