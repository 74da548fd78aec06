/*
 * Builds the About screen and connects its rows to outside actions. Back finishes the screen,
 * repeated taps on the version label show a build-info toast, and help opens a mail chooser. The
 * ICP label opens the in-app WebViewActivity, and the website row hands a link to an external app.
 * The companion start launches the screen with no extras, and initData has nothing to load.
 */
package com.pelberex.studio.ui.mine

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import com.pelberex.studio.base.BaseActivity
import com.pelberex.studio.databinding.ActivityAboutBinding
import com.pelberex.studio.ui.WebViewActivity
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.pelberex.studio.utils.ViewExtensions.setOnClickRepeat

class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //关于
        viewBinding.ivBack.setOnClickDebounce {
            finish()
        }

        viewBinding.tvVersionValue.text = "2.1.4"
        viewBinding.tvVersion.setOnClickRepeat(3) {
            //连续点击多次，弹出Toast
            Toast.makeText(
                this,
                "buildType release  versionCode 87",
                Toast.LENGTH_SHORT
            ).show()
        }
        viewBinding.clHelp.setOnClickDebounce {
            val to = "support@vendor.example"
            val subject = ""
            val uri = Uri.parse("mailto:$to")
            // the same recipient array is used for both To and Cc
            val tos = arrayOf(to)
            // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mailto links.
            val intent = Intent(Intent.ACTION_SENDTO, uri)
            intent.putExtra(Intent.EXTRA_EMAIL, tos)
            intent.putExtra(Intent.EXTRA_CC, tos)
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            // createChooser makes the system show the app picker on each tap instead of reusing a
            // default app.
            startActivity(Intent.createChooser(intent, ""))
        }
        viewBinding.tvIcp.setOnClickDebounce {
            WebViewActivity.start(
                this,
                "http://beian.miit.gov.cn/", "ICP/IP地址/域名信息备案管理系统"
            )
        }
        viewBinding.clWebsite.setOnClickDebounce {
            // ACTION_VIEW leaves the page to whichever app handles https links, unlike the ICP
            // label, which stays in the app.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example"))
            startActivity(intent)
        }

    }

    override fun initData() {

    }

    override fun fitStateBar(): Boolean {
        return true
    }

}
