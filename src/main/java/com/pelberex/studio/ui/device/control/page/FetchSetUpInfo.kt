package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.repository.bluetooth.DeviceSettingTexts
import com.pelberex.studio.storage.MmkvHolder

/**
 * 获取防抖和 HDR 设置并保存到 MMKV 缓存
 *
 * @param viewModel 控制台ViewModel
 * @param text HDR 文本
 */
internal suspend fun fetchSetUpInfo(viewModel: ConsoleViewModel, text: String) {
  val setting = viewModel.onAirBluetoothApi.getWorkModeSetting("DIS")
  val isHdr = DeviceSettingTexts.isHdr(text)
  // Only the exact value "ON" counts as on; any other value is stored as off.
  val antiShakeText = if (setting.valueId == "ON") "防抖:开" else "防抖:关"
  val hdrText = if (isHdr) "HDR:开" else "HDR:关"
  // The cached value joins both parts with a hyphen, for example "防抖:开-HDR:关".
  MmkvHolder.mmkv.encode("device_hdr_anti_shake_state", "$antiShakeText-$hdrText")
}
