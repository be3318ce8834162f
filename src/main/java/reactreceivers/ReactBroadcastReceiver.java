package reactreceivers;

import android.content.BroadcastReceiver;

// Not exported to other apps.
public abstract class ReactBroadcastReceiver extends BroadcastReceiver {
}
