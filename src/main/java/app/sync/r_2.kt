package app.sync

import kotlinx.coroutines.flow.StateFlow

// Sends results to an Airship component: b provides the component, c is the busy flag.
class r_2(val b: () -> Any?, val c: StateFlow<Boolean>)
