// Stand-in for fragments' SpecialEffectsInfo: a() completes the special effect.
package androidx.fragment.app;

public class k_2 {
    public boolean completed;

    public void a() {
        completed = true;
    }
}
