/*
 * Builds, once at class load, an int table indexed by ViewType ordinal that maps each listed
 * constant to a fixed case number from 1 to 24. A switch can then branch on these stable numbers
 * instead of on ordinals, which shift if the constants are reordered. A constant with no entry
 * keeps the default 0.
 */
package components;

import view.ViewType;

// Ordinal lookup table for switches over ViewType
public abstract class ViewTypeMap {
    /**
     * Indexed by ViewType.ordinal(), so if LABEL had ordinal 6, entry 6 would hold 7.
     */
    public static final int[] $SwitchMap$view$ViewType;

    static {
        // The table is sized from values() at run time, so it covers every constant of the loaded
        // enum, and any constant not listed below stays 0.
        int[] is = new int[ViewType.values().length];
        try {
            is[ViewType.CONTAINER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ViewType.LINEAR_LAYOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ViewType.SCROLL_LAYOUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ViewType.EMPTY_VIEW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ViewType.WEB_VIEW.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ViewType.MEDIA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ViewType.LABEL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[ViewType.LABEL_BUTTON.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[ViewType.IMAGE_BUTTON.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[ViewType.PAGER_CONTROLLER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[ViewType.PAGER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[ViewType.PAGER_INDICATOR.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[ViewType.STORY_INDICATOR.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[ViewType.FORM_CONTROLLER.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[ViewType.NPS_FORM_CONTROLLER.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[ViewType.CHECKBOX_CONTROLLER.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[ViewType.CHECKBOX.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[ViewType.TOGGLE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[ViewType.RADIO_INPUT_CONTROLLER.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            is[ViewType.RADIO_INPUT.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            is[ViewType.TEXT_INPUT.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            is[ViewType.SCORE.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            is[ViewType.STATE_CONTROLLER.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            // UNKNOWN gets its own number, 24, so callers can tell it apart from an unmapped
            // constant's 0.
            is[ViewType.UNKNOWN.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$view$ViewType = is;
    }
}
