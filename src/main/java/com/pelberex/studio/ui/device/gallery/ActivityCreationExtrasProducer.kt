/*
 * Supplies CreationExtras for an activity-scoped view model, preferring the caller's producer when
 * given and non-null.
 */
package com.pelberex.studio.ui.device.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

internal class ActivityCreationExtrasProducer(
  private val extrasProducer: (() -> CreationExtras)?,
  private val fragment: Fragment,
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    val extra: CreationExtras? = extrasProducer?.invoke()
    // Otherwise uses the host activity's default extras; requireActivity throws if the fragment is
    // detached.
    return extra ?: fragment.requireActivity().defaultViewModelCreationExtras
  }
}
