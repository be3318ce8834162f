/*
 * Property reference reading the snapshot carried by a BackstackSnapshotEvent.
 */
package app.capture.flow

import app.capture.events.BackstackSnapshotEvent

internal val BackstackSnapshotProperty = BackstackSnapshotEvent::backstackSnapshot
