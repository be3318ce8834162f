// Stand-in for the Kotlin Parcelize plugin's annotation: marks a class to be made Parcelable (no code is generated here).
package kotlinx.parcelize

@Target(AnnotationTarget.CLASS)
annotation class Parcelize
