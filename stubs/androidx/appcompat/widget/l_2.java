// Stand-in for AppCompat's action menu presenter: j hides overflow; t popup.
package androidx.appcompat.widget;

public class l_2 {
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
