package app.annotations

/** Something annotated. */
interface AnnotationHolder {
    fun getAnnotations(): AnnotationSet
}
