package app.annotations

/** The annotations of a declaration. */
open class AnnotationSet(val annotations: List<Annotation> = emptyList())
