/*
 * Runs the map-annotation bridge under Robolectric: a PointAnnotationController built on a
 * MapView, the style callbacks that add and remove marker images, and the runnables that register
 * lifecycle callbacks. annotationOn ties each RNMBXPointAnnotation to the controller and to a
 * point annotation created on its manager. Removal, selection, click and drag can then be checked
 * against the manager's annotation list. The style test shares one Style between adding and
 * cleaning. The lifecycle test gathers every state delivered to one callback in a list.
 */
package bridge

import android.graphics.Bitmap
import android.os.Looper
import bridge.PointAnnotationController
import bridge.StyleAnnotationCleaner
import bridge.StyleImageAdder
import com.mapbox.common.ArgumentRunnable
import com.mapbox.common.ContextLooperRunnable
import com.mapbox.common.LifecycleService
import com.mapbox.common.LifecycleState
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.rnmapbox.rnmbx.components.annotation.RNMBXPointAnnotation
import com.rnmapbox.rnmbx.components.annotation.RNMBXPointAnnotationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapsTest {
    /**
     * These are getters, so each access fetches the application again and each use of bitmap gets
     * a fresh 1×1 bitmap.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private val bitmap get() = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

    /**
     * The marker's image id matches the icon of its created annotation: id "a" gives "img-a" for
     * both. Later icon checks can then tell the original image from a changed one.
     */
    private fun annotationOn(controller: PointAnnotationController, id: String) =
        RNMBXPointAnnotation(id, RNMBXPointAnnotationManager()).apply {
            f = controller
            q = controller.annotationManager.create("img-$id")
            o = "img-$id"
        }

    @Test fun controllerSetsUpRemovesAndUpdates() {
        val mapView = MapView(context)
        val controller = PointAnnotationController(mapView)
        // Building the controller registers exactly one annotation manager on the map view, with
        // one click listener and one drag listener.
        assertSame(controller.annotationManager, mapView.annotations.managers.single())
        assertEquals("RNMBX-mapview-annotations", controller.annotationManager.config!!.layerId)
        assertEquals(1, controller.annotationManager.clickListeners.size)
        assertEquals(1, controller.annotationManager.dragListeners.size)
        val a = annotationOn(controller, "a")
        val b = annotationOn(controller, "b")
        controller.selectedAnnotation = b
        // Removing the unselected marker a leaves b selected. It sends a only a deselect event and
        // drops a's annotation from the manager.
        controller.removeAnnotation(a)
        assertSame(b, controller.selectedAnnotation)
        assertEquals("annotationdeselected", a.e.events.single().getString("type"))
        assertEquals(listOf(b.q), controller.annotationManager.annotations)
        b.q!!.iconImage = "moved"
        // The manager's stored annotation shows the new icon once updateAnnotation is called.
        controller.updateAnnotation(b.q!!)
        assertEquals("moved", controller.annotationManager.annotations.single().iconImage)
        // Nothing is deleted without a marker or a controller.
        b.f = null
        controller.removeAnnotation(b)
        // The selection is still reset to null, even though the manager keeps b's annotation.
        assertNull(controller.selectedAnnotation)
        assertEquals(1, controller.annotationManager.annotations.size)
    }

    @Test fun clickSelectsAndDragKeepsAnnotations() {
        val controller = PointAnnotationController(MapView(context))
        val a = annotationOn(controller, "a")
        val b = annotationOn(controller, "b")
        // Markers are put in annotationsById before any click, while the listener itself is only
        // handed point annotations.
        controller.annotationsById["a"] = a
        controller.annotationsById["b"] = b
        val click = controller.annotationManager.clickListeners.single()
        // While clicks are disabled, the listener returns false.
        assertFalse(click.onAnnotationClick(a.q!!))
        controller.isClickEnabled = true
        assertTrue(click.onAnnotationClick(a.q!!))
        assertTrue(click.onAnnotationClick(b.q!!))
        assertSame(b, controller.selectedAnnotation)
        // Clicking b after a gives a both events in order: selected, then deselected.
        assertEquals(listOf("annotationselected", "annotationdeselected"), a.e.events.map { it.getString("type") })
        // The dropped annotation reuses a's id with a new icon, so the stored icon changes only if
        // the drag handler applies the drop.
        val dropped = PointAnnotation(a.q!!.id).apply { iconImage = "dragged" }
        controller.annotationManager.dragListeners.single().onAnnotationDragFinished(dropped)
        // With drag disabled, the drop is ignored and the stored icon stays "img-a".
        assertEquals("img-a", controller.annotationManager.annotations[0].iconImage)
        controller.isDragEnabled = true
        controller.annotationManager.dragListeners.single().onAnnotationDragFinished(dropped)
        assertEquals("dragged", controller.annotationManager.annotations[0].iconImage)
    }

    @Test fun styleCallbacksAddAndCleanImages() {
        val style = Style()
        // Two images are added so the check below can show that cleaning removes only the image
        // named by the marker.
        StyleImageAdder("child", bitmap).onStyleLoaded(style)
        StyleImageAdder("other", bitmap).onStyleLoaded(style)
        assertTrue(style.hasStyleImage("child"))
        val controller = PointAnnotationController(MapView(context))
        val annotation = annotationOn(controller, "child").apply { n = bitmap; p = bitmap; o = "child" }
        // The cleaner removes the style image named by o, leaves o, n, p and m null, and clears
        // the icon of the marker's annotation in the manager.
        StyleAnnotationCleaner(annotation).onStyleLoaded(style)
        assertFalse(style.hasStyleImage("child"))
        assertTrue(style.hasStyleImage("other"))
        assertNull(annotation.o ?: annotation.n ?: annotation.p ?: annotation.m)
        assertNull(controller.annotationManager.annotations.single().iconImage)
        // With no image id, only the fields are cleared.
        annotation.n = bitmap
        StyleAnnotationCleaner(annotation).onStyleLoaded(style)
        assertNull(annotation.n)
    }

    @Test fun lifecycleRunnablesRegisterAndReport() {
        val states = ArrayList<LifecycleState>()
        val callback: (Any?) -> Unit = { states.add(it as LifecycleState) }
        // A run with 1 adds the callback to LifecycleService.callbacks and a run with 0 takes it
        // out. After the three runs, with no activity started, the callback has received
        // BACKGROUND twice.
        ArgumentRunnable(callback, 1).run()
        assertTrue(callback in LifecycleService.callbacks)
        ArgumentRunnable(callback, 0).run()
        assertFalse(callback in LifecycleService.callbacks)
        ArgumentRunnable(callback, 2).run()
        assertEquals(listOf(LifecycleState.BACKGROUND, LifecycleState.BACKGROUND), states)
        val error = IllegalStateException("loop")
        // With a Throwable as the target and 9 as the id, run throws that same object.
        assertSame(error, runCatching { ArgumentRunnable(error, 9).run() }.exceptionOrNull())

        states.clear()
        // Once the main looper is idled, this run, the two activities and the run with 7 have left
        // exactly FOREGROUND then BACKGROUND in the list.
        ContextLooperRunnable(context, Looper.getMainLooper(), callback, 0).run()
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup()
        activity.pause().stop()
        ContextLooperRunnable(context, Looper.getMainLooper(), callback, 7).run()
        Robolectric.buildActivity(android.app.Activity::class.java).setup()
        // idle runs every task pending on the main looper, so queued state deliveries reach the
        // callback before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(LifecycleState.FOREGROUND, LifecycleState.BACKGROUND), states)
    }
}
