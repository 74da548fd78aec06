/*
 * Declares a singleton object in this package with no members.
 */
package com.pelberex.studio.widget

object WidgetUtils
