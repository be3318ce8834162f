// Stand-in for CameraX's Config.OptionPriority: how strongly it applies.
package androidx.camera.core.impl;

public enum W_2 { REQUIRED }
