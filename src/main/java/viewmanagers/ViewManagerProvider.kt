/*
 * Supplies gesture-handler view managers through the injection Provider interface and picks the
 * kind from the index given at construction.
 */
package viewmanagers

import com.facebook.react.uimanager.ViewManager
import com.swmansion.gesturehandler.react.RNGestureHandlerButtonViewManager
import com.swmansion.gesturehandler.react.RNGestureHandlerRootViewManager
import javax.inject.Provider

// index 18: the root view; any other: the button.
class ViewManagerProvider(private val index: Int) : Provider<ViewManager<*, *>> {
    /**
     * Builds a new instance on every call and caches nothing; for example, index 18 gives a root
     * manager and 0 gives a button manager.
     */
    override fun get(): ViewManager<*, *> = when (index) {
        18 -> RNGestureHandlerRootViewManager()
        else -> RNGestureHandlerButtonViewManager()
    }
}
