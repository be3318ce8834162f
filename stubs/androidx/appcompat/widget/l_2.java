// Stand-in for AppCompat (androidx.appcompat.widget): the action menu presenter; j hides the overflow menu, t is the open submenu popup.
package androidx.appcompat.widget;

public class l_2 {
    /** A popup that a() dismisses. */
    public static class Popup {
        public boolean showing = true;

        public void a() {
            showing = false;
        }
    }

    public boolean overflowShowing;
    public Popup t;

    public boolean j() {
        boolean was = overflowShowing;
        overflowShowing = false;
        return was;
    }
}
