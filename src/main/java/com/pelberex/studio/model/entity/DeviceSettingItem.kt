/*
 * Tags list data with an integer item type for a mixed list: grid titles carry a group name
 * string, while grid and linear items carry a DeviceSetting.
 */
package com.pelberex.studio.model.entity

class DeviceSettingItem<T>(
    val itemType: Int,
    val data: T,
) {
    companion object {
        /**
         * Codes 1 to 3 tell rows apart; each builder pairs one code with its payload.
         */
        const val ITEM_TYPE_GRID_TITLE = 1
        const val ITEM_TYPE_GRID_ITEM = 2
        const val ITEM_TYPE_LINEAR_ITEM = 3

        fun buildGridTitle(groupName: String): DeviceSettingItem<String> {
            return DeviceSettingItem(ITEM_TYPE_GRID_TITLE, groupName)
        }

        fun buildGridItem(setting: DeviceSetting): DeviceSettingItem<DeviceSetting> {
            return DeviceSettingItem(ITEM_TYPE_GRID_ITEM, setting)
        }

        fun buildLinearItem(setting: DeviceSetting): DeviceSettingItem<DeviceSetting> {
            return DeviceSettingItem(ITEM_TYPE_LINEAR_ITEM, setting)
        }
    }
}
