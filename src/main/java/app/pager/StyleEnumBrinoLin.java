/*
 * Builds two static tables, filled once when the class loads, that map TextAlignment and TextStyle
 * ordinals to case numbers 1 to 3; slots for constants not listed stay 0.
 */
package app.pager;

import model.TextAlignment;
import model.TextStyle;

public abstract class StyleEnumBrinoLin {
    public static final int[] $SwitchMap$model$TextAlignment;
    public static final int[] $SwitchMap$model$TextStyle;

    static {
        int[] alignments = new int[TextAlignment.values().length];
        $SwitchMap$model$TextAlignment = alignments;
        // A missing constant raises NoSuchFieldError, which is caught so the other entries still
        // fill.
        try {
            alignments[TextAlignment.CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            alignments[TextAlignment.START.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            alignments[TextAlignment.END.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        int[] textStyles = new int[TextStyle.values().length];
        $SwitchMap$model$TextStyle = textStyles;
        // BOLD, ITALIC and UNDERLINE become 1, 2 and 3, whatever their declaration order.
        try {
            textStyles[TextStyle.BOLD.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            textStyles[TextStyle.ITALIC.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            textStyles[TextStyle.UNDERLINE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
    }
}
