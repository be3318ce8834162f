package handler

import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import io.reactivex.rxjava3.functions.Consumer

// Logs the error; kind 5: the workflow loading screen.
class RxErrorConsumer(val kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.Forest.e(error)
    }
}
