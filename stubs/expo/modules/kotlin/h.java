// Stand-in for Expo's Kotlin modules core: builds the value of one of its lazy properties (opaque here).
package expo.modules.kotlin;

public class h {
    public static Object a() {
        return new Object();
    }
}
