/*
 * Consent screen shown before the main UI, with the agreement and privacy phrases rendered as blue
 * tappable links. Confirming records the agreement, initializes DouYin and then runs onUserAgree.
 * Cancelling only finishes the activity. On later resumes, a cleared first-launch flag skips the
 * prompt and goes straight to onUserAgree.
 */
package com.pelberex.studio

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import com.pelberex.studio.base.BaseActivity
import com.pelberex.studio.databinding.ActivitySplashBinding
import com.pelberex.studio.utils.DouYinInitializer
import com.pelberex.studio.utils.PrivacyAgreementStore
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.facebook.FacebookSdk
import com.pelberex.studio.storage.MmkvHolder

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    private fun onUserAgree() {
        // start facebook
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
        // Clearing KEY_FIRST here is what App later checks to register the locale receiver and
        // initialize DouYin at startup, and what onResume checks to skip this screen.
        MmkvHolder.mmkv.encode(AppConfig.KEY_FIRST, false)
        MainActivityStarter.start(this)
        finish()
    }

    override fun initData() {
        // The stored coordinates are removed every time the splash screen loads its data.
        MmkvHolder.mmkv.removeValueForKey("longitude")
        MmkvHolder.mmkv.removeValueForKey("latitude")
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.tvConfirm.setOnClickDebounce {
            PrivacyAgreementStore.getInstance(this).setAgreePrivacyAgreement(true)
            DouYinInitializer.init(application)
            onUserAgree()
        }

        viewBinding.tvCancel.setOnClickDebounce {
            finish()
        }
        val agreementText = getString(R.string.s150)
        val privText = getString(R.string.s151)

        // 设置链接
        viewBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        val content = getString(R.string.s147, agreementText, privText)

        val spannable = SpannableString(content)

        // 获取特定文字的索引范围
        val start1 = spannable.indexOf(agreementText)
        val end1 = start1 + agreementText.length
        val start2 = spannable.indexOf(privText)
        val end2 = start2 + privText.length

        // 添加颜色样式
        val color = Color.parseColor("#1F71FF")
        val colorSpan1 = ForegroundColorSpan(color)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#1F71FF")),
            start1,
            end1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#1F71FF")),
            start2,
            end2,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The clickable spans cover the same ranges as the color spans, so exactly the blue text
        // opens the matching page.
        spannable.setSpan(AgreementSpan(this), start1, end1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(PrivacySpan(this), start2, end2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        viewBinding.tvContent.text = spannable

    }

    override fun onResume() {
        super.onResume()
        val isFirst = MmkvHolder.mmkv.decodeBool(AppConfig.KEY_FIRST, true)
        // A returning user who has already agreed passes through onUserAgree on every resume,
        // which starts MainActivity and finishes this screen again.
        if (!isFirst) {
            onUserAgree()
        }
    }

}
