/*
 * Fixed story playback messages, each a singleton returning its text when invoked, so it fits
 * wherever a String-producing function is expected.
 */
package layout.pager

sealed class StoryActionMessage : () -> String {
    object NO_GESTURES : StoryActionMessage() {
        override operator fun invoke() = "No gestures defined."
    }
    object PAUSE_STORY : StoryActionMessage() {
        override operator fun invoke() = "pause story"
    }
    object RESUME_STORY : StoryActionMessage() {
        override operator fun invoke() = "resume story"
    }
}
