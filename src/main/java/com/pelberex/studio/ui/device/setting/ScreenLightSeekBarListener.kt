/*
 * Forwards screen-brightness seek bar changes to the fragment only when a drag ends.
 */
package com.pelberex.studio.ui.device.setting

import android.widget.SeekBar

class ScreenLightSeekBarListener(private val fragment: DeviceSettingScreenLightFragment) :
    SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    /**
     * The fragment receives the final progress once per release, not each intermediate step.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        fragment.setSettingValue(seekBar.progress)
    }
}
