package app.scheduling

import kotlinx.coroutines.MainCoroutineDispatcher

abstract class Dispatcher : MainCoroutineDispatcher()
