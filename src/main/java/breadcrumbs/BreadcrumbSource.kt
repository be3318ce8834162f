/*
 * Accepts a breadcrumb sink, which may be null.
 */
package breadcrumbs

import core.BreadcrumbSink

interface BreadcrumbSource {
    fun registerBreadcrumbHandler(segment: BreadcrumbSink?)
}
