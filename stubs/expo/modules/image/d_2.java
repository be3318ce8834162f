// Stand-in for expo-image's custom Glide options: the key of the tint colour option.
package expo.modules.image;

public final class d_2 {
    public static final Keys a = new Keys();

    public static final class Keys {
        private static final String TINT_COLOR = "expo.modules.image.tintColor";

        /** The tint colour option. */
        public Object a() {
            return TINT_COLOR;
        }
    }
}
