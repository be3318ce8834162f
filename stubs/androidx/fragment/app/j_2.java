// Stand-in for androidx fragments' AnimationInfo: the special-effects info of an animation.
package androidx.fragment.app;

public class j_2 extends k_2 {
}
