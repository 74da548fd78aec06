/*
 * Declares an empty class whose private constructor blocks creation from outside it.
 */
package com.pelberex.studio.ui.live

class LiveFragmentHolderA private constructor()
