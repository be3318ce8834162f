/*
 * Holds two fixed flags: whether the quirk is present and whether the override is enabled.
 */
package quirks;

public final class AeConfig {
    public final boolean quirkPresent;
    public final boolean overrideEnabled;

    public AeConfig(boolean quirkPresent, boolean overrideEnabled) {
        this.quirkPresent = quirkPresent;
        this.overrideEnabled = overrideEnabled;
    }
}
