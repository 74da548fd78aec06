/*
 * Yields the host activity's default ViewModelProvider.Factory, so view models are created as the
 * activity would create them.
 */
package com.pelberex.studio.ui.device.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

internal class ActivityViewModelProviderFactoryProducer(
  private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // Throws if the fragment is not attached.
    val vm = fragment.requireActivity()
    vm.defaultViewModelProviderFactory.run {
      return this
    }
  }
}
