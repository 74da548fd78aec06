/*
 * Holds an optional view binding in a mutable field, null until assigned.
 */
package com.pelberex.studio.utils

import androidx.viewbinding.ViewBinding

class FragmentViewBindingProvider<VB : ViewBinding>(
    var binding: VB? = null
)
