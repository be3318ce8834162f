/*
 * Kind 0 supplies the parse-failure message and any other kind an empty string. The companion
 * keeps one shared instance of each.
 */
package app.sync

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

public final class StringSupplier(public final val kind: Int) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return when (this.kind) {
            0 -> {
                "Failed to parse features"
            }
            else -> {
                ""
            }
        }
    }

    public companion object {
        public val FAILED_PARSE: StringSupplier = StringSupplier(0)

        public val EMPTY: StringSupplier = StringSupplier(1)

    }
}
