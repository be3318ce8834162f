// Stand-in for kotlinx.serialization's serializer(module, type).
package Z6;

import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

public final class r0_2 {
    public static KSerializer<Object> c(SerializersModule module, KType type) {
        return SerializersKt.serializer(module, type);
    }
}
