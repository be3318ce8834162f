/*
 * Interface with no members, implemented by VideoEncoderImpl.
 */
package encoder

interface EncoderHandle
