/*
 * Hands out the hosting activity's ViewModelStore, so ViewModels kept there live as long as the
 * activity, not the fragment.
 */
package com.pelberex.studio.ui.device.control.page

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
