package sync

import origins.DataOrigin
import remote.RemoteData

class RemoteSource(val info: Info) {
    class Info {
        var origin: DataOrigin? = null
    }
}

data class CameraState(val source: Any?, val info: Any?, val remoteData: RemoteData?) {
    companion object {
        // mask bit 1 keeps the state's source (else none); bit 2 keeps its info instead of info.
        @JvmStatic
        fun copyWith(state: CameraState, info: Any?, remoteData: RemoteData?, mask: Int): CameraState = CameraState(
            if (mask and 1 != 0) state.source else null,
            if (mask and 2 != 0) state.info else info,
            remoteData,
        )
    }
}
