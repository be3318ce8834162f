package flows

/** The collector that flow blocks emit into. */
typealias FlowCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
