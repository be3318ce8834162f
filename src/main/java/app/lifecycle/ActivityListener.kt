/*
 * Interface extending Android's activity lifecycle callbacks without adding members.
 */
package app.lifecycle

import android.app.Application

interface ActivityListener : Application.ActivityLifecycleCallbacks
