// Stand-in for androidx core: Preconditions.
package Z6;

public final class w5_2 {
    public static void b(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }
}
