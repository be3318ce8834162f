/*
 * Checks small value types and functions used around the camera code, with inputs built inline and
 * results compared directly. It covers equality for Vec2, SDKTokenUrl and PhotoFileInfo, the
 * VarianceSwitchMap table, SizeDeltaFunction's size comparisons and CameraInfoFilter's id lookups.
 */
package camera

import android.util.Size
import bridge.Vec2
import brinolin.VarianceSwitchMap
import androidx.camera.core.impl.J_2
import camera.CameraInfoFilter
import camera.SizeDeltaFunction
import com.ixsafen.api.client.token.sdk.model.SDKTokenUrl
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import types.Variance

@RunWith(RobolectricTestRunner::class)
class ValuesTest {
    @Test fun vec2ComparesWithDoubleCompare() {
        // NaN == NaN is false for raw doubles, so this holds only because the components are
        // compared with Double.compare.
        assertEquals(Vec2(Double.NaN, 0.0), Vec2(Double.NaN, 0.0))
    }

    @Test fun varianceSwitchMapNumbersEachConstant() {
        val map = VarianceSwitchMap.`$SwitchMap$types$Variance`
        // Each constant's ordinal maps to its 1-based position.
        assertEquals(listOf(1, 2, 3), Variance.values().map { map[it.ordinal] })
    }

    @Test fun sizeDeltaMeasuresRatioOrArea() {
        val hd = Size(1280, 720)
        // Mode 0 compares aspect ratios: 1280x720 and 1920x1080 are both 16:9, giving 0. Modes 1
        // and 7 give the area gap 2073600 - 921600 = 1152000 in either order. A zero height makes
        // the ratio infinite.
        assertEquals(0f, SizeDeltaFunction(hd, 0).invoke(Size(1920, 1080)))
        assertEquals(1152000, SizeDeltaFunction(hd, 1).invoke(Size(1920, 1080)))
        assertEquals(1152000, SizeDeltaFunction(Size(1920, 1080), 7).invoke(hd))
        assertEquals(Float.POSITIVE_INFINITY, SizeDeltaFunction(hd, 0).invoke(Size(10, 0)))
    }

    @Test fun sdkTokenUrlDecodesItsFields() {
        val url = Json.decodeFromString<SDKTokenUrl>("""{"ixsafen_api_url":"https://api.test","auth_url":"https://auth.test"}""")
        assertEquals(SDKTokenUrl("https://api.test", "https://auth.test"), url)
        // A missing ixsafen_api_url decodes to null.
        assertEquals(SDKTokenUrl(null, "a"), Json.decodeFromString<SDKTokenUrl>("""{"auth_url":"a"}"""))
    }

    @Test fun cameraFilterPicksById() {
        val cams = listOf("0", "1", "0").map { id -> J_2 { id } }
        // Mode 0 with a string keeps every match, duplicates included, and an unknown id gives an
        // empty list. Mode 1 returns the one match, and throws with the id in the message when
        // nothing matches.
        assertEquals(listOf(cams[0], cams[2]), CameraInfoFilter("0", 0).a(cams))
        assertEquals(emptyList<J_2>(), CameraInfoFilter("9", 0).a(cams))
        assertEquals(listOf(cams[1]), CameraInfoFilter(J_2 { "1" }, 1).a(cams))
        val error = runCatching { CameraInfoFilter(J_2 { "9" }, 1).a(cams) }.exceptionOrNull()
        assertEquals("Unable to find camera with id 9 from list of available cameras.", error?.message)
    }

    @Test fun photoFileInfoComparesUriAndMetadata() {
        val meta = app.bridge.MultiTypeWrapper(1)
        val uri = java.net.URI("file:///photo.jpg")
        assertEquals(camera.PhotoFileInfo(uri, meta), camera.PhotoFileInfo(uri, meta))
    }
}
