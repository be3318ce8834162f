/*
 * Reacts to React Native host lifecycle events for three kinds of target. For the location module,
 * the tracker is detached on destroy and restarted on resume. For the Airship module, resume
 * starts the headless service if any pending push event has a type that EventTypeFilter does not
 * match. For a promise, resume may resolve it, and the listener then unregisters itself.
 */
package app.maps;

import app.airship.dispatch.TagRegistry;
import app.convert.EventTypeFilter;
import app.convert.HeadlessServiceStarter;
import app.location2.UserLocationTracker;
import z9.c_2;
import app.ixsafen.workflow.EventHub;
import app.ixsafen.workflow.PushEvent;
import app.startup.StartupState;

import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.Promise;
import com.rnmapbox.rnmbx.modules.RNMBXLocationModule;
import com.urbanairship.reactnative.AirshipHeadlessEventService;
import com.urbanairship.reactnative.AirshipModule;

import java.util.ArrayList;

// kind 0: location module, kind 1: Airship module, otherwise a pending promise
public final class LifecycleHandler implements LifecycleEventListener {
   public final int kind;
   /**
    * Each callback casts this to the type implied by kind, so a mismatched pair fails with
    * ClassCastException at the first event.
    */
   public final Object target;

   public LifecycleHandler(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onHostDestroy() {
      switch (this.kind) {
         case 0:
            // Detaches the tracker from its location engine only when both exist. The state is
            // then set to -1000 whenever a tracker exists, so a later resume sees a non-positive
            // state and skips requesting updates.
            UserLocationTracker tracker = ((RNMBXLocationModule)this.target).locationManager;
            if (tracker != null) {
               c_2 source = tracker.getLocationEngine();
               if (source != null) {
                  source.a(tracker);
                  tracker.setStarted(false);
               }

               tracker.state = -1000;
            }

            return;
         default:
      }
   }

   @Override
   public final void onHostPause() {
      switch (this.kind) {
         case 0:
            UserLocationTracker tracker = ((RNMBXLocationModule)this.target).locationManager;
            return;
         default:
      }
   }

   @Override
   public final void onHostResume() {
      switch (this.kind) {
         case 0:
            RNMBXLocationModule module = (RNMBXLocationModule)this.target;
            if (module.isEnabled) {
               UserLocationTracker tracker = module.locationManager;
               // Updates restart only when the module is enabled, a tracker exists and its state
               // is positive. After onHostDestroy the state is -1000, so this check fails.
               if (tracker != null && tracker.state > 0) {
                  tracker.requestLocationUpdates();
               }
            }

            return;
         case 1:
            // Collects every TagRegistry value that EventTypeFilter does not match. These are the
            // event types that justify starting the headless service.
            ArrayList headlessEvents = new ArrayList<>();
            for (TagRegistry type : TagRegistry.values()) {
               if (!EventTypeFilter.matches(type)) {
                  headlessEvents.add(type);
               }
            }

            EventHub hub = EventHub.shared;
            boolean found = false;
            // Scans the shared pending queue under its lock and stops at the first PushEvent whose
            // type is in the list. The service is started only after the lock is released.
            synchronized (hub.lock) {
               for (Object event : hub.pendingEvents) {
                  if (headlessEvents.contains(((PushEvent)event).getEventType())) {
                     found = true;
                     break;
                  }
               }
            }

            if (found) {
               int headlessState = AirshipHeadlessEventService.a;
               HeadlessServiceStarter.start(((AirshipModule)this.target).getContext());
            }

            return;
         default:
            // Resolves with null only when resolveOnResume is set. The listener is removed from
            // the stored React context in either case, so this branch runs at most once per
            // registration.
            if (StartupState.resolveOnResume) {
               ((Promise)this.target).resolve((Object)null);
            }

            StartupState.reactContext.removeLifecycleEventListener(this);
      }
   }
}
