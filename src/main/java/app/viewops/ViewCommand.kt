/*
 * Pairs an action on a View with an optional React promise.
 */
package app.viewops

import android.view.View
import com.facebook.react.bridge.Promise

class ViewCommand(val action: (View) -> Unit, val promise: Promise?)
