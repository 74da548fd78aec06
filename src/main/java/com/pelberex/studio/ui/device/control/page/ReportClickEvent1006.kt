/*
 * Reports click event 1006 on the caller's coroutine context, without switching dispatcher.
 */
package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.utils.EventReporter

suspend fun reportClickEvent1006() {
   EventReporter.clickEvent(1006)
}
