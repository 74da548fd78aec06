package com.pelberex.studio.ui.device.control.page

import android.widget.Toast
import com.pelberex.studio.NavGraphIds
import com.pelberex.studio.base.DeviceNavigationLauncher

/** Opens the live navigation graph on success; otherwise dismisses the loading popup and shows an error toast. */
internal fun DeviceConsoleFragment.NavigateToLiveCallback(): (Boolean) -> Unit = { success ->
    if (success) {
        // The live screen is started before the popup is dismissed, so the loading indicator stays
        // up until navigation is requested.
        DeviceNavigationLauncher.start(requireContext(), NavGraphIds.nav_graph_live)
        loadingProgress?.dismiss()
    }else{
        // Both branches dismiss, so the popup never outlives the callback; it may already be null.
        loadingProgress?.dismiss()
        Toast.makeText(requireContext(), com.pelberex.studio.StringResIds.s49, Toast.LENGTH_SHORT).show()
    }
}
