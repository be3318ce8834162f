package breadcrumbs

import core.BreadcrumbSink

/** A source of breadcrumbs, told where to write them. */
interface BreadcrumbSource {
    fun registerBreadcrumbHandler(segment: BreadcrumbSink?)
}
