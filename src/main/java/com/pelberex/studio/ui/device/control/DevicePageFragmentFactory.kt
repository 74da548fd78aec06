/*
 * Creates a DevicePageFragment that carries the given position in its arguments.
 */
package com.pelberex.studio.ui.device.control

import android.os.Bundle

object DevicePageFragmentFactory {

    /**
     * 获取实例
     */
    fun newInstance(position: Int): DevicePageFragment {
        val bundle = Bundle().apply {
            putInt("POSITION", position)
        }
        return DevicePageFragment().apply {
            // Arguments are set before the fragment is attached, and the framework keeps them
            // across recreation.
            arguments = bundle
        }
    }
}
