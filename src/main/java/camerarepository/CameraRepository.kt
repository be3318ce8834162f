package camerarepository

import concurrent.Completer

// deinitCompleter is set under lock while a deinit is pending.
class CameraRepository {
    val lock = Any()
    var deinitCompleter: Completer? = null
}
