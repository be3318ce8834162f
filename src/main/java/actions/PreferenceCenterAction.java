package actions;

/** The preference center screen's request to load its preferences again (its retry button). */
public final class PreferenceCenterAction {
    public static final PreferenceCenterAction INSTANCE = new PreferenceCenterAction();

    private PreferenceCenterAction() {
    }
}
