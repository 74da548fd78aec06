/*
 * Mutable holder for an optional ViewBinding, null until a binding is assigned.
 */
package com.pelberex.studio.utils

import androidx.viewbinding.ViewBinding

class ViewBindingHolder(var binding : ViewBinding? = null)
