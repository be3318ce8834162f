// Stand-in for TypefaceCompat: builds a typeface from fetched font files.
package androidx.core.graphics;

import android.content.Context;
import android.graphics.Typeface;

public class TypefaceCompat {
    public static final TypefaceCompat a = new TypefaceCompat();

    // createFromFontInfo: the default typeface, as fonts are not rendered here.
    public Typeface c(Context context, Object[] fonts, int style) {
        return fonts.length == 0 ? null : Typeface.DEFAULT;
    }
}
