// Stand-in for the workflow SDK's owner lambda: the fragment with view models.
package Ea

import androidx.fragment.app.Fragment

class z_2(private val fragment: Fragment) : () -> Any? {
    override fun invoke(): Any? = fragment
}
