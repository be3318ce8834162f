/*
 * Suspends while emitting a PushEvent into the owner hub's mutable event flow.
 */
package app.ixsafen.workflow

import flow.MutableEventFlow

suspend fun EmitPushEvent(owner: EventHub, event: PushEvent) {
    val eventFlow: MutableEventFlow<PushEvent> = owner.flow;
    eventFlow.emit(event)
}
