package app.scheduling

import kotlinx.coroutines.MainCoroutineDispatcher

/** A coroutine dispatcher that runs its blocks on the main thread. */
abstract class Dispatcher : MainCoroutineDispatcher()
