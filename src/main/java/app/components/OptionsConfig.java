package app.components;

/** A read-only camera config: each option's value and priority. */
public class OptionsConfig extends androidx.camera.core.impl.v0_2 {
}
