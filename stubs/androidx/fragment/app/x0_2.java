// Stand-in for androidx fragments' SpecialEffectsController.Operation: one fragment state change.
package androidx.fragment.app;

public class x0_2 {
}
