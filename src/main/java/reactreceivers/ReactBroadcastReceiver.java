package reactreceivers;

import android.content.BroadcastReceiver;

/** A receiver registered on the React application context, not exported to other apps. */
public abstract class ReactBroadcastReceiver extends BroadcastReceiver {
}
