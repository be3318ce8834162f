package serializers

/** A serializable class's annotations, copied onto the descriptor built for it. */
interface AnnotationHolder {
    val annotations: List<Annotation>
}
