/*
 * Runs the settings screen, which shows the current cache size and routes taps to the language
 * screen, to login or the personal center, to a confirm-then-clear-cache flow, and back. initData
 * fills in the cache size, and the clear-cache flow recomputes it after clearing. The clearing
 * runs on the IO dispatcher, and the new size is written back on the main thread.
 */
package com.pelberex.studio.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.pelberex.studio.StringResIds
import com.pelberex.studio.ColorResources
import com.pelberex.studio.DrawableResources
import com.pelberex.studio.base.BaseActivity
import com.pelberex.studio.databinding.ActivitySettingsBinding
import com.pelberex.studio.ui.mine.LanguageActivity
import com.pelberex.studio.utils.CacheUtils
import com.pelberex.studio.utils.PopupViewHelper.showWithCustom
import com.pelberex.studio.utils.ToastUtils
import com.pelberex.studio.utils.ValidatorUtils
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.pelberex.studio.widget.AlertPop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActivitySettings : BaseActivity<ActivitySettingsBinding>() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ActivitySettings::class.java))
        }
    }

    override fun initData() {
        viewBinding.tvCacheSize.text = CacheUtils.getTotalCacheSize(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.tvLanguage.setOnClickDebounce {
            val intent = Intent(this, LanguageActivity::class.java)
            startActivity(intent)
        }
        viewBinding.tvAccount.setOnClickDebounce {
            // An empty token counts as logged out; any non-empty token goes straight to the
            // personal center with no further check.
            if (ValidatorUtils.getToken().isEmpty()) {
                LoginActivity.start(this)
            } else {
                PersonalCenterActivity.start(this)
            }
        }
        viewBinding.llClearCache.setOnClickDebounce {
            val pop = AlertPop(this) {
                setTitle(getString(StringResIds.alert_title))
                setContent(getString(StringResIds.s240))
                setOnConfirmListener {
                    // The dialog is closed first, then the clearing is launched in lifecycleScope,
                    // off the main thread.
                    it.dismiss()
                    lifecycleScope.launch(Dispatchers.IO) {
                        CacheUtils.clearAllCache(this@ActivitySettings)
                        // Views may only be touched on the main thread, so the recomputed size is
                        // set back there.
                        withContext(Dispatchers.Main) {
                            viewBinding.tvCacheSize.text = CacheUtils.getTotalCacheSize(this@ActivitySettings)
                        }
                    }
                    // This toast runs right after the job is launched, not after the clearing has
                    // finished.
                    ToastUtils.showToast(getString(StringResIds.s241), DrawableResources.icon_toast_success)
                }
                setConfirmTextColor(ColorResources.alert_blue)

                setConfirmText(getString(StringResIds.s18))
            }
            pop.showWithCustom()
        }
        viewBinding.ivBack.setOnClickDebounce {
            finish()
        }
    }

    override fun fitStateBar(): Boolean {
        return true
    }
}
