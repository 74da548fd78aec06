/*
 * Builds a DeviceConsoleFragment whose arguments bundle carries the given position.
 */
package com.pelberex.studio.ui.device.control.page

import android.os.Bundle

object DeviceConsoleFragmentFactory {
    fun newInstance(position: Int): DeviceConsoleFragment {
        return DeviceConsoleFragment().apply {
            arguments = Bundle().apply {
                // The position is stored under the "POSITION" key, the same key the connect
                // factory uses.
                putInt("POSITION", position)
            }
        }
    }
}
