// Stand-in for ActivityResultRegistry: launches an intent for a result.
package androidx.activity.result;

import android.content.Intent;

public abstract class ActivityResultRegistry {
    public abstract void onLaunch(int requestCode, Intent input);
}
