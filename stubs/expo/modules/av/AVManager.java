// Stand-in for expo-av's manager: L loads a sound (no player, so it is refused).
package expo.modules.av;

import av.AvArgument;
import avcallback.AvCallback;

public class AVManager {
    public static void L(AVManager manager, AvArgument source, AvArgument status, AvCallback callback) {
        callback.reject("E_LOAD_ERROR", "No audio player");
    }
}
