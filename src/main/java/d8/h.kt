package d8

import com.google.firebase.components.ComponentRegistrar

/** Turns a registrar into the components it contributes. */
fun interface h {
    fun a(registrar: ComponentRegistrar): List<Any>
}
