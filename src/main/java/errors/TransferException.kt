/*
 * An IOException for a failed transfer. Its message is built either from source, optional
 * destination and reason, or from reason and status code with a cause.
 */
package errors

import java.io.File
import java.io.IOException

open class TransferException : IOException {
    /**
     * For example, from a.txt, to b.txt, reason busy gives "a.txt -> b.txt: busy". Each null part
     * is left out.
     */
    constructor(from: File, toPath: File?, reason: String?) : super(buildString {
        append(from.toString())
        if (toPath != null) {
            append(" -> $toPath")
        }
        if (reason != null) {
            append(": $reason")
        }
    })

    /**
     * A null reason is printed as the word null, as in "null, status code: 404".
     */
    constructor(statusCode: Int, exception: IOException?, reason: String?) : super(
        "$reason, status code: $statusCode",
        exception
    )

    constructor() : super()
    constructor(message: String?) : super(message)
}
