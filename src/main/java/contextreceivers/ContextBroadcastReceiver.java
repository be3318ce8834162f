package contextreceivers;

import android.content.BroadcastReceiver;

/** A receiver registered on a plain Context, not exported to other apps. */
public abstract class ContextBroadcastReceiver extends BroadcastReceiver {
}
