package parcels

/** Writes values into binder parcels. */
typealias ParcelWriter = locationapi.ParcelWriter
