/*
 * Returns the host activity's ViewModelStore, so fragments share view model instances scoped to
 * the activity.
 */
package com.pelberex.studio.ui.device.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

internal class ActivityViewModelStoreProducer(
  private val fragment: Fragment,
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    // Requires an attached fragment.
    val vm = fragment.requireActivity()
    vm.viewModelStore.run {
      return this
    }
  }
}
