// Stand-in for expo-image: builds the value of one of its lazy properties (opaque here).
package expo.modules.image;

public class w_2 {
    public static Object c() {
        return new Object();
    }
}
