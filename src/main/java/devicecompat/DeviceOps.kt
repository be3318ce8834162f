/*
 * Interface with one operation, which opens a session from the given setup.
 */
package devicecompat

import params.SessionSetup

interface DeviceOps {
    fun openSession(setup: SessionSetup)
}
