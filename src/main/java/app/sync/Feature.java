package app.sync;

/**
 * Enumerates gated features; PUSH is its only constant.
 */
public enum Feature {
    PUSH
}
