// Stand-in for fragments' AnimationInfo: an animation's effect info.
package androidx.fragment.app;

public class j_2 extends k_2 {
}
