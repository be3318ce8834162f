/*
 * Exposes the bound service and the available features, either of which may be null.
 */
package locationapi

import com.google.android.gms.common.Feature

interface LocationClient {
    fun getService(): Any?

    fun getAvailableFeatures(): Array<Feature>?
}
