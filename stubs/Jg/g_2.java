// Stand-in for Kotlin metadata's Name: an identifier, special if <name>.
package Jg;

public final class g_2 {
    public final String a;
    public final boolean b;

    private g_2(String name, boolean special) {
        this.a = name;
        this.b = special;
    }

    public static g_2 d(String name) {
        return new g_2(name, name.startsWith("<"));
    }

    @Override
    public String toString() {
        return a;
    }
}
