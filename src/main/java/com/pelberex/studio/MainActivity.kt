/*
 * Hosts the app's main screen. A bottom navigation bar drives a ViewPager2 whose pages are built
 * from the menu items, and page changes set the checked item back, so the two stay in step. On
 * data init it listens on the event bus for a device-disconnect flag to show a popup, and it
 * combines the public IP with the device location to decide whether AppConfig.isItChina is
 * cleared. checkAndShowUpdateDialog can request a forced-update dialog. A network callback is
 * registered in onStart and unregistered in onStop, so it is only registered while the screen is
 * started.
 */
package com.pelberex.studio

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.pelberex.studio.base.BaseActivity
import com.pelberex.studio.databinding.ActivityMainBinding
import com.pelberex.studio.ui.device.control.DeviceDisconnectPop
import com.pelberex.studio.ui.device.control.DeviceHomeFragment
import com.pelberex.studio.ui.mine.MineFragment
import com.pelberex.studio.utils.LocationUtils
import com.pelberex.studio.utils.NetworkUtils
import com.pelberex.studio.utils.PopupViewHelper
import com.pelberex.studio.utils.UrlCodecUtils.isNotNullOrEmpty
import com.pelberex.studio.utils.elseRun
import com.pelberex.studio.utils.runRepeat
import com.pelberex.studio.widget.AlertPop
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.pelberex.studio.livedatabus.LiveDataBus

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    private var connectivityManager: ConnectivityManager? = null
    /**
     * One instance is kept so that the object registered in onStart is the same one unregistered
     * in onStop.
     */
    private val networkCallback = UpdateNetworkCallback(this)

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            context?.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    private val mainViewModel: MainViewModel by viewModels()
    /**
     * The adapter is lazy so it is built only after viewBinding exists. Page count and order
     * follow the bottom menu, so adding a menu item adds a page.
     */
    private val pagerAdapter by lazy {
        object : FragmentStateAdapter(this@MainActivity) {
            override fun getItemCount() = viewBinding.bottomNavigation.menu.size()

            override fun createFragment(position: Int): Fragment {
                // Picks the fragment by the id of the menu item at this position, and any id
                // without a case gets an empty Fragment.
                return when (viewBinding.bottomNavigation.menu.getItem(position).itemId) {
                    R.id.main_menu_devices -> DeviceHomeFragment()
                    R.id.main_menu_mine -> MineFragment()
                    else -> Fragment()
                }
            }
        }
    }

    /**
     * The observer is attached before fetchAppVersion runs so it receives the fetched result. The
     * dialog appears only when is_force is true, and a missing data or is_force returns without
     * doing anything.
     */
    fun checkAndShowUpdateDialog() {
        lifecycleScope.launch {
            mainViewModel.appVersion.observe(this@MainActivity) {
                if (it.data?.is_force ?: return@observe) {
                    showUpdateDialog()
                }
            }
            mainViewModel.fetchAppVersion()
        }
    }

    // 返回菜单项的位置，找不到时返回 0
    private fun getMenuIndex(itemId: Int): Int {
        val menu = viewBinding.bottomNavigation.menu
        val screenCount = menu.size()
        for (i in 0 until screenCount) {
            if (menu.getItem(i).itemId == itemId) {
                return i
            }
        }
        return 0
    }

    /**
     * Set when the update dialog opens, and in this class only onDestroy clears it.
     */
    internal var isDialogShowing = false
    fun showUpdateDialog() {
        isDialogShowing = true
        PopupViewHelper.showWithCustom(AlertPop(this) {
            setType(AlertPop.TYPE_ALERT)
            setTitle(getString(R.string.s160))
            setContent(getString(R.string.s161))
            setCancelText(getString(R.string.s162))
            setConfirmText(getString(R.string.s163))
            // Confirm opens the store page for this app's own package. If no app can handle market
            // URIs, a toast is shown instead of letting the exception escape.
            setOnConfirmListener {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("market://details?id=" + packageName)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(this@MainActivity, "App store not found!", Toast.LENGTH_SHORT)
                        .show()
                }
            }
            // Cancel finishes this activity, so declining a forced update leaves the main screen.
            setOnCancelListener {
                finish()
            }
        }) {
            // Outside taps and back presses cannot dismiss the dialog, which leaves confirm or
            // cancel as the only ways out.
            dismissOnTouchOutside(false)
            dismissOnBackPressed(false)
        }
    }

    override fun initData() {
        LiveDataBus.get<Boolean>("show_device_disconnected_pop")?.observe(this) {
            // Only a true value shows the popup, and a new DeviceDisconnectPop is made for each
            // true event, while false values are ignored.
            if (it) {
                val disconnectPop = DeviceDisconnectPop(this)
                PopupViewHelper.showWithCustom(disconnectPop) {
                    hasBlurBg(true)
                    hasStatusBar(true)
                    isViewMode(true)
                    isDestroyOnDismiss(true)
                }
            }
        }
        lifecycleScope.launch {
            val ipAddress = NetworkUtils.getPublicIpAddress()
            var location = true
            // The IP is fetched before the location request starts. For example, a US country code
            // with a non-Chinese IP clears isItChina, while a CN code, an empty code or a Chinese
            // IP leaves it unchanged. This block never sets it back to true.
            LocationUtils.getCurrentLocation(this@MainActivity) { lat, lon ->
                lifecycleScope.launch {
                    val countryCode = LocationUtils.getCountryCodeFrom(lat, lon)
                    // 获取到国家代码且不是中国（大陆）时，标记定位不在中国
                    if (countryCode.isNotNullOrEmpty() && countryCode != "CN") {
                        location = false
                    }
                    // IP 与定位都不在中国时，才更新 isItChina = false
                    if (!NetworkUtils.isIpFromChina(ipAddress ?: "") && !location) {
                        AppConfig.isItChina = false
                    }
                }
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        viewBinding.viewPager.apply {
            adapter = pagerAdapter
            // Swiping is off so only the bottom menu changes pages. The offscreen limit equals the
            // page count, so every page stays alive instead of being recreated on each switch.
            isUserInputEnabled = false
            offscreenPageLimit = viewBinding.bottomNavigation.menu.size()
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    viewBinding.bottomNavigation.menu.getItem(position).isChecked = true
                }
            })
        }

        viewBinding.bottomNavigation.apply {
            setOnApplyWindowInsetsListener(null)
            itemIconTintList = null
            setOnItemSelectedListener {
                // Switches page without animation, and an id not in the menu falls back to page 0
                // through getMenuIndex. Returning true lets the tapped item show as selected.
                viewBinding.viewPager.setCurrentItem(getMenuIndex(it.itemId), false)
                true
            }
            // Setting the selected id runs the listener above, so the devices page is shown first.
            selectedItemId = R.id.main_menu_devices
        }

        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // finishAffinity closes this activity and those below it in the task when
                    // runRepeat's block runs. Otherwise the toast asks for another press.
                    runRepeat {
                        finishAffinity()
                    }.elseRun {
                        Toast.makeText(this@MainActivity, "再按一次退出", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        isDialogShowing = false
    }

    override fun onStart() {
        super.onStart()
        // Fetched on every start and paired with the same callback object that onStop unregisters.
        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager?.registerNetworkCallback(
            NetworkRequest.Builder().build(),
            networkCallback
        )
    }

    override fun onStop() {
        super.onStop()
        connectivityManager?.unregisterNetworkCallback(networkCallback)
    }
}
