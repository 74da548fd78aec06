/*
 * Hosts a Navigation graph chosen by intent extras. initView inflates the graph id, overrides its
 * start destination if one was given, and sets the graph on the NavHostFragment in nav_container
 * with the whole extras bundle as the start arguments. initData finishes the activity each time
 * the DeviceSettingViewModel's closeInterface emits. The companion start builds the intent this
 * class reads.
 */
package com.pelberex.studio.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.ColorInt
import androidx.navigation.fragment.NavHostFragment
import com.pelberex.studio.R
import com.pelberex.studio.databinding.LayoutNavigationHostBinding
import com.pelberex.studio.ui.device.setting.DeviceSettingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class NavigationHostActivity : Hilt_NavigationHostActivity<LayoutNavigationHostBinding>() {

    /**
     * This is null when nav_container does not hold a NavHostFragment, and then initView inflates
     * no graph.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_container) as? NavHostFragment)?.navController
    }

    /**
     * The view model is scoped to this activity through the viewModels delegate.
     */
    private val viewModel by viewModels<DeviceSettingViewModel>()

    @ColorInt
    override fun getNavigationBarColor(): Int {
        return super.getNavigationBarColor()
    }

    override fun initData() {
        // Any emitted value finishes the activity, because the observer ignores its value.
        viewModel.closeInterface.observe(this) {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 获取 Intent 中的 NavigationGraphId
        val navGraphId = intent.getIntExtra(KEY_NAV_GRAPH_ID, -1)
        // 获取 StartDestinationId
        val startDestinationId = intent.getIntExtra(KEY_START_DESTINATION_ID, -1)
        // -1 is the default returned for a missing extra, so an intent without a graph id fails at
        // startup instead of showing an empty host.
        if (navGraphId == -1) {
            throw IllegalArgumentException("未指定 navGraphId")
        }

        navController?.apply {
            val graph = this.navInflater.inflate(navGraphId)
            // Only the sentinel -1 is skipped, so any other value, 0 included, becomes the start
            // destination.
            if (startDestinationId != -1) {
                graph.setStartDestination(startDestinationId)
            }
            // The bundle passed here also contains KEY_NAV_GRAPH_ID and KEY_START_DESTINATION_ID
            // alongside the caller's arguments.
            this.setGraph(graph, intent.extras)
        }
    }

    companion object {

        const val KEY_NAV_GRAPH_ID = "KEY_NAV_GRAPH_ID"
        const val KEY_START_DESTINATION_ID = "KEY_START_DESTINATION_ID"
        const val KEY_ARGUMENTS = "KEY_ARGUMENTS"

        @JvmStatic
        fun start(context: Context, navGraphId: Int, arguments: Bundle? = null, startDestinationId:Int? = null) {
            val intent = Intent(context, NavigationHostActivity::class.java).apply {
                putExtra(KEY_NAV_GRAPH_ID, navGraphId)
                arguments?.also {
                    putExtras(it)
                }
                startDestinationId?.also {
                    putExtra(KEY_START_DESTINATION_ID, it)
                }
            }
            context.startActivity(intent)
        }
    }
}
