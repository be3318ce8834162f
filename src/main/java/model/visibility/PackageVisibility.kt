package model.visibility

import descriptor.LocalVisibility
import descriptor.PrivateVisibility
import descriptor.PublicVisibility
import descriptor.Visibility

object PackageVisibility : Visibility("package", false, 0) {

    override fun getDisplayName(): String {
        return "public/*package*/"
    }

    override fun normalize(): Visibility {
        return PublicVisibility
    }

    /**
     * Never returns null: unknown visibility, like any other non-private, non-local one, compares
     * as higher, giving -1.
     */
    override fun compareTo(visibility: Visibility): Int? {
        if (this === visibility) return 0
        if (visibility === PrivateVisibility || visibility === LocalVisibility) return 1
        return -1
    }
}
