// Stand-in for androidx.navigation:navigation-fragment-ktx, whose 2.3.5 release no registry here
// serves: the one extension the project calls, over navigation-fragment's own look-up.
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
