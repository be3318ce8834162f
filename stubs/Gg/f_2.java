// Stand-in for Kotlin metadata's NameResolver: reads strings and qualified class names by index.
package Gg;

public interface f_2 {
    String getString(int index);

    /** isLocalClassName(index). */
    boolean b(int index);

    /** getQualifiedClassName(index). */
    String c(int index);
}
