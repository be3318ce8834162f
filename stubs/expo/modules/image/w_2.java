// Stand-in for expo-image: builds one of its lazy property values (opaque).
package expo.modules.image;

public class w_2 {
    public static Object c() {
        return new Object();
    }
}
