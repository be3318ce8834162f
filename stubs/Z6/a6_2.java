// Stand-in for Kotlin's ClassId.fromString("pkg/path/Outer.Inner").
package Z6;

public final class a6_2 {
    public static Jg.b_2 a(String qualified, boolean local) {
        int slash = qualified.lastIndexOf('/');
        String pkg = slash < 0 ? "" : qualified.substring(0, slash).replace('/', '.');
        return new Jg.b_2(pkg, qualified.substring(slash + 1), local);
    }
}
