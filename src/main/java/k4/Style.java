/*
 * Nullable colours where null means unset, letting H0_2 fall back between styles.
 */
package k4;

public class Style {
    public Integer fill;
    public Integer stroke;
}
