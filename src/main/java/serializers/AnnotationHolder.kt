/*
 * Interface exposing a read-only list of annotations.
 */
package serializers

interface AnnotationHolder {
    val annotations: List<Annotation>
}
