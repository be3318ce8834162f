// Stand-in for kotlinx.serialization's JsonElementSerializer.
package Eh;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;

public final class j_2 {
    public static final KSerializer<JsonElement> a = JsonElement.Companion.serializer();
}
