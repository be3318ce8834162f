package camerarepository

import concurrent.Completer

/** The cameras in use; [deinitCompleter] is set under [lock] while a deinit is pending. */
class CameraRepository {
    val lock = Any()
    var deinitCompleter: Completer? = null
}
