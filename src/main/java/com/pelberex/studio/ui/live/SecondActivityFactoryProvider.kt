/*
 * Yields the host activity's default ViewModel factory, read at call time; requireActivity throws
 * if the fragment is detached then.
 */
package com.pelberex.studio.ui.live

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SecondActivityFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
