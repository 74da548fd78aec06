/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.pelberex.studio.ui.live

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
