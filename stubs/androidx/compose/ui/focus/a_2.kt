// Stand-in for Jetpack Compose UI: the focus owner, holding the root of the focus tree in d.
package androidx.compose.ui.focus

class a_2(@JvmField val d: Any)
