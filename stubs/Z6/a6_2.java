// Stand-in for Kotlin metadata's ClassId.fromString: splits "pkg/path/Outer.Inner" into a ClassId.
package Z6;

public final class a6_2 {
    public static Jg.b_2 a(String qualified, boolean local) {
        int slash = qualified.lastIndexOf('/');
        String pkg = slash < 0 ? "" : qualified.substring(0, slash).replace('/', '.');
        return new Jg.b_2(pkg, qualified.substring(slash + 1), local);
    }
}
