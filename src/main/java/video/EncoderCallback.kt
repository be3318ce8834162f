/*
 * Holds a reference to one recorder and nothing else.
 */
package video

class EncoderCallback(val recorder: Recorder)
