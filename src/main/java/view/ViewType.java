package view;

import java.util.Locale;

// The JSON "type" names each by its lower-case constant name.
public enum ViewType {
    CONTAINER, LINEAR_LAYOUT, SCROLL_LAYOUT, EMPTY_VIEW, WEB_VIEW, MEDIA, LABEL, LABEL_BUTTON, IMAGE_BUTTON,
    PAGER_CONTROLLER, PAGER, PAGER_INDICATOR, STORY_INDICATOR, FORM_CONTROLLER, NPS_FORM_CONTROLLER,
    CHECKBOX_CONTROLLER, CHECKBOX, TOGGLE, RADIO_INPUT_CONTROLLER, RADIO_INPUT, TEXT_INPUT, SCORE,
    STATE_CONTROLLER, UNKNOWN;

    // An unknown or missing name is UNKNOWN.
    public static ViewType from(String value) {
        for (ViewType type : values()) {
            if (type != UNKNOWN && type.name().toLowerCase(Locale.ROOT).equals(value)) return type;
        }
        return UNKNOWN;
    }
}
