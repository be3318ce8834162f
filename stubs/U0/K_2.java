// Stand-in for Compose UI: a list element joined by ListJoiner (only its toString is read).
package U0;

public class K_2 {
}
