// Stand-in for Expo's module registry: builds one lazy property value (opaque).
package expo.modules;

public class b_2 {
    public static Object a() {
        return new Object();
    }
}
