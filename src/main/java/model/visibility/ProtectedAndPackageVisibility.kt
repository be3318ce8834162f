package model.visibility

import descriptor.LocalVisibility
import descriptor.PrivateVisibility
import descriptor.PublicVisibility
import descriptor.UnknownVisibility
import descriptor.Visibility

object ProtectedAndPackageVisibility :
    Visibility("protected_and_package", true, 0) {

    override fun getDisplayName(): String {
        return "protected/*protected and package*/"
    }

    override fun normalize(): Visibility {
        return PublicVisibility
    }

    /**
     * Returns null only for UnknownVisibility, meaning no order; every other visibility except
     * itself, private and local compares as higher, giving -1.
     */
    override fun compareTo(visibility: Visibility): Int? {
        if (this == visibility) return 0
        if (visibility === UnknownVisibility) return null
        if (visibility === PrivateVisibility || visibility === LocalVisibility) return 1
        return -1
    }
}
