// Stand-in for the Kotlin Parcelize annotation (no code is generated here).
package kotlinx.parcelize

@Target(AnnotationTarget.CLASS)
annotation class Parcelize
