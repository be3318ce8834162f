/*
 * Fills two static tables at class load. MEDIA, IMAGE_BUTTON and WEB_VIEW map to 1, 2 and 3 by
 * ViewType ordinal, and IMAGE, VIDEO and YOUTUBE map to 1, 2 and 3 by MediaType ordinal.
 */
package app.pager;

import model.MediaType;
import model.ViewType;

public abstract class ViewTypeBrinoLin {
    public static final int[] $SwitchMap$model$ViewType;
    public static final int[] $SwitchMap$model$MediaType;

    static {
        // Any other ViewType keeps 0, so it matches none of the three cases.
        int[] viewTypes = new int[ViewType.values().length];
        $SwitchMap$model$ViewType = viewTypes;
        try {
            viewTypes[ViewType.MEDIA.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            viewTypes[ViewType.IMAGE_BUTTON.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            viewTypes[ViewType.WEB_VIEW.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        int[] mediaTypes = new int[MediaType.values().length];
        $SwitchMap$model$MediaType = mediaTypes;
        // Each entry is guarded separately, so a NoSuchFieldError leaves only its own slot at 0.
        try {
            mediaTypes[MediaType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mediaTypes[MediaType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mediaTypes[MediaType.YOUTUBE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
    }
}
