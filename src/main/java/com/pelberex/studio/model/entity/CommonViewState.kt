/*
 * Mutable view state holding one progress flag, false by default.
 */
package com.pelberex.studio.model.entity

class CommonViewState(var progress: Boolean = false)
