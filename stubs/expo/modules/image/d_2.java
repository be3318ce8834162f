// Stand-in for expo-image's custom Glide options: the tint colour option key.
package expo.modules.image;

public final class d_2 {
    public static final Keys a = new Keys();

    public static final class Keys {
        private static final String TINT_COLOR = "expo.modules.image.tintColor";

        public Object a() {
            return TINT_COLOR;
        }
    }
}
