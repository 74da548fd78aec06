/*
 * Function object that always returns the fragment it was built with.
 */
package com.pelberex.studio.ui.device.control.page

import androidx.fragment.app.Fragment

class FragmentProviderAlt(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
