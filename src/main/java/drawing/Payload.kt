package drawing

/** What a layer delivers to its subscribers. */
open class Payload
