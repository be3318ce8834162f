/*
 * Property reference reading the snapshot carried by a BackstackSnapshotRequest.
 */
package app.capture.flow

import app.capture.events.BackstackSnapshotRequest

internal val BackstackSnapshotEventProperty = BackstackSnapshotRequest::backstackSnapshot
