package audio

import java.util.concurrent.Executor

/** An audio source whose work (such as its release) runs on [executor]. */
class AudioSource(val executor: Executor) {
    /** True once released. */
    @Volatile
    var released = false

    fun release() {
        released = true
    }
}
