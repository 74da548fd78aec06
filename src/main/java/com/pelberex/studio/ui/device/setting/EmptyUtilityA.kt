/*
 * An empty class; its private constructor prevents creating it from outside.
 */
package com.pelberex.studio.ui.device.setting

class EmptyUtilityA private constructor()
