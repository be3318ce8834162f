package devicecompat

import params.SessionSetup

/** A camera device's operations. */
interface DeviceOps {
    /** Opens a capture session as [setup] describes. */
    fun openSession(setup: SessionSetup)
}
