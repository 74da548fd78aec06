/*
 * Lists nearby Wi‑Fi networks and connects to one when it is tapped. Location permissions are
 * requested first, and both that result and the return from location settings lead into
 * startScanWifi. That method either starts the view model's scan or shows the permission prompt.
 * The view model's wifiList feeds the adapter, whose rows are matched by the diff callback. A tap
 * shows a progress dialog and, on Android Q and later, asks WifiConnector to connect, closing the
 * dialog on either outcome once the fragment is resumed.
 */
package com.pelberex.studio.ui.wifi

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.Settings

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.DiffUtil

import com.pelberex.studio.R
import com.pelberex.studio.databinding.FragmentDeviceScanBinding
import com.pelberex.studio.model.entity.WifiItem
import com.pelberex.studio.utils.ViewExtensions.gone
import com.pelberex.studio.utils.ViewExtensions.visible
import com.pelberex.studio.utils.LocationUtils2
import com.pelberex.studio.utils.PermissionUtils
import com.pelberex.studio.utils.ToastUtils
import com.pelberex.studio.utils.WifiConnector
import com.pelberex.studio.utils.elseRun
import com.pelberex.studio.utils.runRepeat

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import timber.log.Timber

@AndroidEntryPoint
class WifiScanFragment :
    Hilt_WifiScanFragment<FragmentDeviceScanBinding>() {

    /**
     * Rows are matched by BSSID, so two access points sharing an SSID stay separate entries. A
     * matched row is redrawn only when its SSID changes, since no other WifiItem field is
     * compared.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<WifiItem>() {
        override fun areItemsTheSame(oldItem: WifiItem, newItem: WifiItem) =
            oldItem.bssid == newItem.bssid

        override fun areContentsTheSame(oldItem: WifiItem, newItem: WifiItem) =
            oldItem.ssid == newItem.ssid

    }
    private val mAdapter = WifiScanAdapter(diffCallback)


    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    // Named here: left to inference, BaseFragment's getValue (for BaseViewModel, which this is not)
    // made the lazy ask for a plain ViewModel, which the screen could not create.
    private val viewModel: WifiScanViewModel by viewModels<WifiScanViewModel>()

    override fun initData() {
        requestLocationPermissions()
    }

    /**
     * Both launchers are registered as field initializers, before the fragment starts, as
     * registerForActivityResult requires. Their callbacks ignore the returned result, because
     * startScanWifi checks permission and location state again itself.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            startScanWifi()
        }
    private val openLocationServiceLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            startScanWifi()
        }

    private fun openLocationService() {
        openLocationServiceLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    private fun requestLocationPermissions() {
        requestPermissionLauncher.launch(this.locationPermissions)
    }

    /**
     * A scan needs both location permissions granted and location services enabled. If either is
     * missing, only the prompt view is shown.
     */
    private fun startScanWifi() {
        if (PermissionUtils.checkPermission(
                this,
                *locationPermissions
            ) && LocationUtils2.isLocationEnable(requireContext())
        ) {
            viewBinding.tvRequestPermissions.gone()
            viewModel.startScan()
        } else {
            viewBinding.tvRequestPermissions.visible()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.tvLive.setOnClickListener {
        }
        with(viewBinding.rvSsid) {
            adapter = this@WifiScanFragment.mAdapter
        }
        viewBinding.tvRequestPermissions.setOnClickListener {
            // Location services are checked first, so with services off a tap opens settings
            // instead of asking for permissions again.
            if (!LocationUtils2.isLocationEnable(requireContext())) {
                openLocationService()
            } else {
                requestLocationPermissions()
            }
        }

        // Every list the view model emits replaces the adapter's list through submitList.
        viewModel.wifiList.observe(this) {
            mAdapter.submitList(it)
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            loadingProgress?.show()
            val wifiItem = mAdapter.getItem(position)
            // Below Android Q no connection is attempted, and the progress dialog shown above is
            // not dismissed here.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                wifiItem?.let {
                    WifiConnector.connectWifiAtAndroidQ(it.ssid, "1234567890", {
                        // The connector's callbacks may arrive while the fragment is not resumed.
                        // withResumed holds off dismissing the dialog until it is resumed again.
                        lifecycleScope.launch {
                            lifecycle.withResumed {
                                loadingProgress?.dismiss()
                                if (viewModel.getPublishLive() != null) {
                                }
                            }
                        }
                    }, {
                        lifecycleScope.launch {
                            lifecycle.withResumed {
                                loadingProgress?.dismiss()
                            }
                        }
                    })
                }
            }
        }

        // The callback is tied to viewLifecycleOwner, so it is removed when this view is
        // destroyed. While it is registered it takes every back press from the activity.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // runRepeat decides between showing the exit hint and, through elseRun,
                    // finishing the whole activity.
                    runRepeat {
                        ToastUtils.showToast(getString(R.string.hint_exit_app))
                    }.elseRun {
                        requireActivity().finish()
                    }
                }
            })
        lifecycleScope.launch {
            lifecycle.withResumed {
                Timber.d("RESUMED")
            }
        }
    }


    companion object {
        private const val KEY_PUBLISH_LIVE = "KEY_PUBLISH_LIVE"
    }

}
