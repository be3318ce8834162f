// Stand-in for CameraX's Config.OptionPriority: how strongly a capture option must be applied.
package androidx.camera.core.impl;

public enum W_2 { REQUIRED }
