package video

/** The video encoder's callback into its recorder. */
class EncoderCallback(val recorder: Recorder)
