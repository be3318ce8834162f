// Stand-in for Compose UI: a ListJoiner element (only toString is read).
package U0;

public class K_2 {
}
