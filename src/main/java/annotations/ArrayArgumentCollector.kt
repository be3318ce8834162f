package annotations

import metadata.AnnotationArgumentVisitor
import metadata.ArrayArgumentVisitor

/** Collects the elements of one array argument of [owner]'s annotation; kind names the argument. */
class ArrayArgumentCollector(val owner: AnnotationArgumentVisitor, val kind: Int) : ArrayArgumentVisitor
