/*
 * Builds a DeviceConnectFragment whose arguments bundle carries the given position.
 */
package com.pelberex.studio.ui.device.control.page

import android.os.Bundle

object DeviceConnectFragmentFactory {
    fun newInstance(position: Int): DeviceConnectFragment {
        return DeviceConnectFragment().apply {
            arguments = Bundle().apply {
                // The position is stored under the "POSITION" key, so any reader of these
                // arguments must use that exact key.
                putInt("POSITION", position)
            }
        }
    }
}
