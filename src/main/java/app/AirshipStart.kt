/*
 * Brings the Airship SDK up by hand. It fills the singleton's push component, push manager,
 * managers and component list, then calls UAirship.takeOff. Only after takeOff does it register
 * the registration updater and the ready callback. Every manager here is built from the same
 * RuntimeConfig, and the push component and the ready observer share one preferences file.
 */
package app

import Rd.g_2
import Uc.C
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import app.airship.dispatch.NotificationStatus
import app.airship.dispatch.PreferenceStore
import app.airship.dispatch.PushManagerObserver
import app.sync.Feature
import app.sync.PrivacyManager
import com.google.firebase.messaging.FirebaseMessaging
import com.urbanairship.UAirship
import com.urbanairship.push.PushManager
import com.urbanairship.push.fcm.FcmPushProvider
import components.PushRegistrationUpdater
import config.RuntimeConfig
import core.AirshipCallback
import jobs.JobDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import od.D_2
import push.PushComponent

// Takes Airship off as it does at app start: its components, then the ready callbacks the app registers.
fun takeOffAirship(app: Application) {
    val airship = UAirship.i()
    // This one preferences file is shared by the push component below and by the PreferenceStore
    // that the ready callback gives its observer.
    val prefs = app.getSharedPreferences("com.urbanairship.preferences", Context.MODE_PRIVATE)
    // No app key ships in this slice.
    val config = RuntimeConfig(RuntimeConfig.Options(null))
    UAirship.application = app
    // Push is the only feature enabled on the new PrivacyManager. The component also gets the FCM
    // provider, the shared preferences and the app's job dispatcher.
    airship.i = PushComponent(PrivacyManager().apply { enable(Feature.PUSH) }, FcmPushProvider(), prefs, JobDispatcher.shared(app))
    // Reads the system's notification setting once, at this moment. The !! throws if no
    // NotificationManager is returned. The second status flag starts as false.
    val allowed = app.getSystemService(NotificationManager::class.java)!!.areNotificationsEnabled()
    airship.pushManager = PushManager(NotificationStatus(allowed, false))
    // Seven fields of the singleton each get their own Manager, all built from the same config.
    airship.j = UAirship.Manager(config)
    airship.s = UAirship.Manager(config)
    airship.f = UAirship.Manager(config)
    airship.k = UAirship.Manager(config)
    airship.l = UAirship.Manager(config)
    airship.q = UAirship.Manager(config)
    airship.r = UAirship.Manager(config)
    // Clearing first means the list ends up holding exactly the three components added next,
    // whatever it held before.
    airship.components.clear()
    airship.components.addAll(listOf(D_2(), C().apply { d = UAirship.Manager(config) }, g_2()))
    UAirship.takeOff()
    UAirship.shared(PushRegistrationUpdater(FirebaseMessaging(app).a()))
    // When Airship reports ready, an observer is launched in an Unconfined scope. It therefore
    // starts at once on the calling thread and runs there until its first suspension. The scope is
    // not kept, so nothing here can cancel it.
    UAirship.shared(AirshipCallback { ready ->
        CoroutineScope(Dispatchers.Unconfined).launch { PushManagerObserver(ready, PreferenceStore(prefs))(this) }
    })
}
