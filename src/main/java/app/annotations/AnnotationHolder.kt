/*
 * Anything that can report its annotations as an AnnotationSet.
 */
package app.annotations

interface AnnotationHolder {
    fun getAnnotations(): AnnotationSet
}
