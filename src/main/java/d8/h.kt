/*
 * Single-method interface that maps a component registrar to a list of objects.
 */
package d8

import com.google.firebase.components.ComponentRegistrar

fun interface h {
    fun a(registrar: ComponentRegistrar): List<Any>
}
