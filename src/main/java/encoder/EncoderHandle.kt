package encoder

/** An encoder as its creators hand it over (type only). */
interface EncoderHandle
