/*
 * Audio source with an executor and a volatile released flag visible across threads.
 */
package audio

import java.util.concurrent.Executor

class AudioSource(val executor: Executor) {
    @Volatile
    var released = false

    fun release() {
        released = true
    }
}
