// Stand-in for Kotlin metadata's ClassId: package, class name, local flag.
package Jg;

public final class b_2 {
    public final String a;
    public final String b;
    public final boolean c;

    public b_2(String packageFqName, String relativeName, boolean local) {
        this.a = packageFqName;
        this.b = relativeName;
        this.c = local;
    }
}
