// Stand-in for androidx core: Preconditions.
package Z6;

public final class w5_2 {
    /** checkArgument(expression) */
    public static void b(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }
}
