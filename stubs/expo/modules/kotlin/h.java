// Stand-in for Expo's Kotlin modules core: builds one lazy property value (opaque).
package expo.modules.kotlin;

public class h {
    public static Object a() {
        return new Object();
    }
}
