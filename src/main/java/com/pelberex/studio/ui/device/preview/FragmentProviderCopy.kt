/*
 * Function object that returns the same fragment it was built with on every call.
 */
package com.pelberex.studio.ui.device.preview

import androidx.fragment.app.Fragment

class FragmentProviderCopy(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
