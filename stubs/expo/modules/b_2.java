// Stand-in for Expo's module registry: builds the value of one of its lazy properties (opaque here).
package expo.modules;

public class b_2 {
    public static Object a() {
        return new Object();
    }
}
