package contextreceivers;

import android.content.BroadcastReceiver;

// Registered on a plain Context, not exported to other apps.
public abstract class ContextBroadcastReceiver extends BroadcastReceiver {
}
