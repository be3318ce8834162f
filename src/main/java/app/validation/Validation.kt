/*
 * Base of a fluent check chain in which require either keeps the chain going or switches it to a
 * failed state.
 */
package app.validation

import java.util.regex.Pattern

internal abstract class Validation {

    abstract fun require(msg: String, condition: (Any?) -> Boolean): Validation

    abstract fun get(): Any?

    companion object {
        @JvmStatic
        fun formatMessage(value: Any, str: String) = "$str value: $value"

        @JvmStatic
        fun String?.parseVersion(): SemanticVersion? {
            if (isNullOrBlank()) {
                return null
            }

            // Needs exactly three dot-separated numbers with an optional -tag: "1.2.3-beta" gives
            // 1, 2, 3 and "beta", a version with no tag gets an empty tag, and "1.2" returns null.
            val pattern = Pattern.compile("""(\d+)(?:\.(\d+))(?:\.(\d+))(?:-(.+))?""")

            val versionMatcher = pattern.matcher(this)

            if (!versionMatcher.matches()) {
                return null
            }

            // Digit runs too large for Int make toInt throw NumberFormatException rather than
            // return null.
            val major = versionMatcher.group(1)?.toInt() ?: return null
            val minor = versionMatcher.group(2)?.toInt() ?: return null
            val patch = versionMatcher.group(3)?.toInt() ?: return null
            val rawTag = if (versionMatcher.group(4) != null) versionMatcher.group(4) else ""

            return SemanticVersion(major, minor, patch, rawTag)
        }
    }
}
