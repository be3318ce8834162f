package inputhandling

import android.os.Bundle
import inputcontent.InputContent

/** Takes content committed by the IME; true when it was accepted. */
fun interface ContentCommitHandler {
    fun commitContent(contentInfo: InputContent, flags: Int, bundle: Bundle?): Boolean
}
