/*
 * Reads the receiver's status from a holder fetched through UAirship, under that holder's lock,
 * and falls back to NOT_DETERMINED when nothing is stored.
 */
package audience

import Qd.a_2
import Qd.c_2
import com.urbanairship.UAirship
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun a_2.lookupStatus(): c_2 {
  // Resumes inside the block itself, so the call returns without actually suspending.
  return suspendCoroutine { continuation ->
    val holder = UAirship.i().t.a(this)
    val status = synchronized(holder) { holder.d } as c_2?
    continuation.resume(status ?: c_2.NOT_DETERMINED)
  }
}
