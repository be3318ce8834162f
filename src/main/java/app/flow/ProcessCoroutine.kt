/*
 * Runs the buffer controller's processing inside the caller's coroutine scope.
 */
package app.flow

import app.automation.UpdateRequest
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ProcessCoroutine(controller: BufferController, startToken: String, request: UpdateRequest) =
    controller.process(this, startToken, request)
