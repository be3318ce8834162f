package cancellation

/** Told when a cancellation signal is cancelled. */
typealias CancelListener = android.os.CancellationSignal.OnCancelListener
