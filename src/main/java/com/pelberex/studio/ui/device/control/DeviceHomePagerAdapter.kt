package com.pelberex.studio.ui.device.control

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelberex.studio.repository.db.entity.HistoryDevice

/**
 * Item count and ids are read live from the view model, not from currentList, which only feeds the
 * diff.
 */
class DeviceHomePagerAdapter(
    private val fragment: DeviceHomeFragment
) : FragmentStateAdapter(fragment) {

    var currentList: List<HistoryDevice> = emptyList()

    override fun getItemCount(): Int {
        return fragment.viewModel.historyDevices.value?.size ?: 0
    }

    // Item ids are the hash of the device address, falling back to the position
    override fun getItemId(position: Int): Long {
        val value = fragment.viewModel.historyDevices.value
        return if(value == null) {
            position.toLong()
        } else {
            value[position]?.address?.hashCode()?.toLong()?:position.toLong()
        }
    }

    /**
     * Must agree with getItemId, or FragmentStateAdapter drops fragments still on screen; it does
     * not apply the position fallback.
     */
    override fun containsItem(itemId: Long): Boolean {
        return fragment.viewModel.historyDevices.value?.any {
            it.address.hashCode().toLong() == itemId
        } ?: false
    }

    override fun createFragment(position: Int): Fragment {
        // Pages receive only their position, so a page's data follows whatever device is now at
        // that index.
        return DevicePageFragmentFactory.newInstance(position)
    }

    fun submitList(newList: List<HistoryDevice>) {
        currentList = newList
    }
}
