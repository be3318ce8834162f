package actions;

// The preference center's retry button: load its preferences again.
public final class PreferenceCenterAction {
    public static final PreferenceCenterAction INSTANCE = new PreferenceCenterAction();

    private PreferenceCenterAction() {
    }
}
