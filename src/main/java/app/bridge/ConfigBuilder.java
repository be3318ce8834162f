/*
 * A base class holding one mutable config made by r0_2.g.
 */
package app.bridge;

import androidx.camera.core.impl.r0_2;

public class ConfigBuilder {
    public final r0_2 mutableConfig = r0_2.g();
}
