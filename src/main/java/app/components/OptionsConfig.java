/*
 * Adds no members to the parent class it extends.
 */
package app.components;

public class OptionsConfig extends androidx.camera.core.impl.v0_2 {
}
