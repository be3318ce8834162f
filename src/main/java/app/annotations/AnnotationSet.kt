/*
 * An open list of annotations, empty when none are given.
 */
package app.annotations

open class AnnotationSet(val annotations: List<Annotation> = emptyList())
