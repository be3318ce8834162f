// Stand-in for Compose UI's focus owner: the focus tree's root is in d.
package androidx.compose.ui.focus

class a_2(@JvmField val d: Any)
