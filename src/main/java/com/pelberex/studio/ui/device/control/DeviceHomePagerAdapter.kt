/*
 * Feeds the device pager, reading its size and item ids straight from the fragment's view model,
 * while currentList only holds the previous list for diffing. Each page's id packs the device
 * address hash with its position, so a device that moves to another position is treated as a new
 * page.
 */
package com.pelberex.studio.ui.device.control

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelberex.studio.repository.db.entity.HistoryDevice

class DeviceHomePagerAdapter(
    private val fragment: DeviceHomeFragment
) : FragmentStateAdapter(fragment) {

    /**
     * Written only by submitList and read by the fragment as the old side of a diff.
     */
    var currentList: List<HistoryDevice> = emptyList()

    override fun getItemCount(): Int {
        return fragment.viewModel.historyDevices.value?.size ?: 0
    }

    // Item ids combine the hash of the device address with the position, falling back to the position
    override fun getItemId(position: Int): Long {
        val value = fragment.viewModel.historyDevices.value
        return if(value == null) {
            position.toLong()
        } else {
            value[position]?.address?.hashCode()?.let { pageId(it, position) }?:position.toLong()
        }
    }

    /**
     * An id counts as present only if some device in the current list, at its current index,
     * produces that same id.
     */
    override fun containsItem(itemId: Long): Boolean {
        return fragment.viewModel.historyDevices.value?.withIndex()?.any { (index, device) ->
            pageId(device.address.hashCode(), index) == itemId
        } ?: false
    }

    private fun pageId(addressHash: Int, position: Int): Long {
        // The hash fills the high 32 bits and the masked position the low 32, so a hash of 5 at
        // position 2 gives 21474836482; the mask keeps a negative position from filling the high
        // bits.
        return (addressHash.toLong() shl 32) or (position.toLong() and 0xffffffffL)
    }

    override fun createFragment(position: Int): Fragment {
        // The factory receives only the position, not the device.
        return DevicePageFragmentFactory.newInstance(position)
    }

    fun submitList(newList: List<HistoryDevice>) {
        currentList = newList
    }
}
