// Stand-in for an obfuscated holder: observer a, scope e; trigger processor.
package androidx.appcompat.widget;

public class r1_2 {
    public Object a;
    public Object e;
    public final java.util.Set<Object> watchedTriggers = new java.util.HashSet<>();
    public final java.util.List<Object> appliedTriggers = new java.util.ArrayList<>();

    public boolean closed;

    // Closes what the holder keeps open (before its use cases are released).
    public void z() {
        closed = true;
    }

    public static boolean g(r1_2 processor, Object trigger) {
        return processor.watchedTriggers.contains(trigger);
    }

    public static void e(r1_2 processor, Object trigger) {
        processor.appliedTriggers.add(trigger);
    }
}
