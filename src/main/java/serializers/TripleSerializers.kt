package serializers

import kotlinx.serialization.KSerializer

/** The serializers of a Triple's three parts. */
class TripleSerializers(val first: KSerializer<*>, val second: KSerializer<*>, val third: KSerializer<*>)
