/*
 * Lets the user switch the app between Simplified Chinese and English. On open, it reads the
 * current app locale from MultiLanguages and puts a check drawable on the matching row; any
 * language other than zh checks the English row. Tapping the row of the language already in use
 * does nothing. Tapping the other row opens a confirmation AlertPop, and its confirm button stores
 * the new locale and relaunches MainActivity in a cleared task.
 */
package com.pelberex.studio.ui.mine

import android.content.Intent
import android.os.Bundle

import com.pelberex.studio.MainActivity
import com.pelberex.studio.StringResIds
import com.pelberex.studio.base.BaseActivity
import com.pelberex.studio.databinding.ActivityLanguageBinding
import com.pelberex.studio.utils.PopupViewHelper.showWithCustom
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.pelberex.studio.widget.AlertPop
import com.pelberex.studio.ColorResources
import com.pelberex.studio.DrawableResources
import com.hjq.language.LocaleContract
import com.hjq.language.MultiLanguages

import timber.log.Timber

class LanguageActivity : BaseActivity<ActivityLanguageBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        //选择语言
        viewBinding.ivBack.setOnClickDebounce {
            finish()
        }
        viewBinding.tvZh.setOnClickDebounce {
            // The locale is read again at each tap rather than taken from initView, so it reflects
            // the stored setting at click time.
            val locale = MultiLanguages.getAppLanguage(this)
            if(locale.language != "zh"){
                showPop("zh")
            }
        }

        viewBinding.tvEn.setOnClickDebounce {
            val locale = MultiLanguages.getAppLanguage(this)
            if(locale.language != "en"){
                showPop("en")
            }
        }
        val locale = MultiLanguages.getAppLanguage(this)
        // Only the language code is compared, so any Chinese region variant marks the Chinese row.
        if (locale.language=="zh") {
            viewBinding.tvZh.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0,
                DrawableResources.scan_bluetooth_item_select, 0
            )
        } else {
            viewBinding.tvEn.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0,
                DrawableResources.scan_bluetooth_item_select, 0
            )
        }
        Timber.Forest.d("locale country ${locale.country} language ${locale.language} displayLanguage ${locale.displayLanguage}")
    }

    override fun initData() {
    }

    override fun fitStateBar(): Boolean {
        return true
    }

    internal fun restart() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK finishes every activity in the current task, this one
        // included, so no open screen keeps strings from the old locale.
        val launchFlags = (Intent.FLAG_ACTIVITY_NEW_TASK
                or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.setFlags(launchFlags)
        startActivity(intent)
    }

    /**
     * language is the chosen language to apply.
     */
    private fun showPop( language:String ) {
        // The trailing lambda configures the popup as its receiver before showWithCustom displays
        // it.
        AlertPop(this) {
            setTitle(getString(StringResIds.alert_title2))
            setContent(getString(StringResIds.s181))
            setConfirmTextColor(ColorResources.color_2E7DFF)
            setConfirmText(getString(StringResIds.s182))
            setOnConfirmListener {
                it.dismiss()
                // Chinese is applied when it is the chosen language.
                if(language == "zh"){
                    MultiLanguages.setAppLanguage(
                        this@LanguageActivity,
                        LocaleContract.getSimplifiedChineseLocale()
                    )
                }
                // English is applied when it is the chosen language,
                // whatever the current one is.
                if(language == "en"){
                    MultiLanguages.setAppLanguage(
                        this@LanguageActivity,
                        LocaleContract.getEnglishLocale()
                    )
                }

                // Relaunching after setAppLanguage means MainActivity is created with the newly
                // stored locale.
                restart()
            }
        }.showWithCustom()
    }
}
