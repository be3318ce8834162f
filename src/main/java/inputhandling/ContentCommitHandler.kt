/*
 * Receives committed input content with flags and an optional bundle, returning a Boolean.
 */
package inputhandling

import android.os.Bundle
import inputcontent.InputContent

fun interface ContentCommitHandler {
    fun commitContent(contentInfo: InputContent, flags: Int, bundle: Bundle?): Boolean
}
