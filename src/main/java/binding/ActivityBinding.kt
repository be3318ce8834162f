/*
 * Holds a reference to an Activity.
 */
package binding

import android.app.Activity

class ActivityBinding(val activity: Activity)
