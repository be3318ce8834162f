package app.sync;

/** Features that the privacy settings can switch on and off. */
public enum Feature {
    PUSH
}
