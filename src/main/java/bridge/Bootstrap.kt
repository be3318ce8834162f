/*
 * Carries start-up data for a capture module: two strings that survive a Parcel round trip, the
 * call names a bridge context exposes, and serializable classes nesting a token and module config
 * in a payload.
 */
package bridge

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

class CaptureSdkModule(val configJson: String, val startParams: String) : Parcelable {
    override fun describeContents() = 0

    /**
     * Order matters: configJson is written first and read first by createFromParcel, so the two
     * methods must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(configJson)
        dest.writeString(startParams)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CaptureSdkModule> {
            // A null string in either slot throws NullPointerException through the !! operator.
            override fun createFromParcel(source: Parcel) = CaptureSdkModule(source.readString()!!, source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<CaptureSdkModule>(size)
        }
    }
}

enum class BridgeContextMethod(private val jsName: String) {
    SUBMIT_RESULT("submitResult"),
    OPEN_NEW_TAB("openNewTab"),
    FAIL("fail");

    fun functionName(): String = jsName
}

@Serializable
class AuthToken(val token: String)

@Serializable
class ThemeConfig(val theme: String)

@Serializable
class BootstrapConfig(val auth: AuthToken, val moduleConfig: JsonObject)

@Serializable
class DefaultEncoder(val name: String = "default")

@Serializable
class EncodingOptions(val encoder: DefaultEncoder)

@Serializable
class BootstrapPayload(val config: BootstrapConfig, val options: EncodingOptions)
