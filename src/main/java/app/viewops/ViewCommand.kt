package app.viewops

import android.view.View
import com.facebook.react.bridge.Promise

/** One queued operation on a view, with the promise to reject when the view cannot take it. */
class ViewCommand(val action: (View) -> Unit, val promise: Promise?)
