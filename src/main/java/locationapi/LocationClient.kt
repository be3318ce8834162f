package locationapi

import com.google.android.gms.common.Feature

/** A location API client; getService gives its connected service proxy. */
interface LocationClient {
    fun getService(): Any?

    /** The features the connected service offers, or null when it did not say. */
    fun getAvailableFeatures(): Array<Feature>?
}
