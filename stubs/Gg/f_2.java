// Stand-in for Kotlin metadata's NameResolver: strings and class names.
package Gg;

public interface f_2 {
    String getString(int index);

    // isLocalClassName(index)
    boolean b(int index);

    // getQualifiedClassName(index)
    String c(int index);
}
