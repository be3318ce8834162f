package quirks;

/** Whether a device needs its auto-exposure mode set for still captures, and whether that is on. */
public final class AeConfig {
    public final boolean quirkPresent;
    public final boolean overrideEnabled;

    public AeConfig(boolean quirkPresent, boolean overrideEnabled) {
        this.quirkPresent = quirkPresent;
        this.overrideEnabled = overrideEnabled;
    }
}
