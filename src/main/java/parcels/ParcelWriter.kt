/*
 * Exposes the location API's parcel writer type under this package.
 */
package parcels

typealias ParcelWriter = locationapi.ParcelWriter
