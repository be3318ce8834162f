/*
 * Sets the host's c flag to false; c must be a MutableStateFlow.
 */
package app.airship

import kotlinx.coroutines.flow.MutableStateFlow
import app.sync.r_2

suspend fun clearFlag(host: r_2) { (host.c as MutableStateFlow<Boolean>).emit(false) }
