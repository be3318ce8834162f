/*
 * Re-exports CancelledMarker from the work package under this package.
 */
package concurrent

typealias CancelledMarker = work.CancelledMarker
