/*
 * Declares an empty singleton object with no members or behaviour.
 */
package com.pelberex.studio.ui.wifi

object WifiScanHelper
