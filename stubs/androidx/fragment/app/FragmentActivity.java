// Stand-in for androidx FragmentActivity: an activity that hosts fragments.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private FragmentManager supportFragmentManager;

    public androidx.activity.result.ActivityResultRegistry getActivityResultRegistry() {
        // Builds a new registry on each call; androidx keeps one per activity.
        return new androidx.activity.result.ActivityResultRegistry() {
            @Override
            public void onLaunch(int requestCode, android.content.Intent input) {
                startActivityForResult(input, requestCode);
            }
        };
    }

    public FragmentManager getSupportFragmentManager() {
        if (supportFragmentManager == null) supportFragmentManager = new FragmentManager(this);
        return supportFragmentManager;
    }
}
