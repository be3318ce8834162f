/*
 * Holds three serializers, fixed at construction.
 */
package serializers

import kotlinx.serialization.KSerializer

class TripleSerializers(val first: KSerializer<*>, val second: KSerializer<*>, val third: KSerializer<*>)
