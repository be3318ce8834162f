// Stand-in for AppCompatActivity: a support action bar, none until set.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar supportActionBar;

    public void setSupportActionBar(ActionBar actionBar) {
        this.supportActionBar = actionBar;
    }

    public ActionBar getSupportActionBar() {
        return supportActionBar;
    }
}
