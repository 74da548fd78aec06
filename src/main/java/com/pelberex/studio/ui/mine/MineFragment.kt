package com.pelberex.studio.ui.mine

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.pelberex.studio.AppConfig
import com.pelberex.studio.StringResIds
import com.pelberex.studio.base.BaseFragment
import com.pelberex.studio.storage.MmkvHolder
import com.pelberex.studio.databinding.FragmentMineBinding
import com.pelberex.studio.model.response.BaseResp
import com.pelberex.studio.model.user.LoginInfo
import com.pelberex.studio.ui.WebViewActivity
import com.pelberex.studio.ui.live.LiveTutorialActivity
import com.pelberex.studio.ui.user.ActivitySettings
import com.pelberex.studio.ui.user.LoginActivity
import com.pelberex.studio.ui.user.LoginViewModel
import com.pelberex.studio.ui.user.PersonalCenterActivity
import com.pelberex.studio.ui.user.QRCodeScanActivity
import com.pelberex.studio.utils.ValidatorUtils
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce

/**
 * The Mine tab: the signed-in user's name (or, signed out, the layout's login entry) and the links
 * to scanning, settings, about, the agreement, the privacy policy and the tutorial. The view model
 * belongs to the activity, whose factory builds it.
 */
class MineFragment : BaseFragment<FragmentMineBinding>() {

    /**
     * The activity is the owner, so every fragment of that activity shares this model and its
     * userInfo.
     */
    private val loginViewModel by viewModels<LoginViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = MineFragmentDefaultFactory(this, lazy { requireActivity() })
    )

    /**
     * This holds the layout's own text for tvUserName. onResume puts it back whenever nobody is
     * signed in.
     */
    private var loginEntry: CharSequence = ""

    /**
     * A non-empty stored token alone counts as signed in.
     */
    private fun isSignedIn() = ValidatorUtils.getToken().isNotEmpty()

    override fun initView(savedInstanceState: Bundle?) {
        // This must be read before onResume first writes a name into the same view, or the
        // signed-out branch would restore a user name.
        loginEntry = viewBinding.tvUserName.text
        viewBinding.llUserInfo.setOnClickDebounce {
            if (isSignedIn()) PersonalCenterActivity.start(requireContext()) else LoginActivity.start(requireContext())
        }
        // Scanning signs a PC in to this account, so a signed-out user is sent to log in first.
        viewBinding.ivScanCode.setOnClickDebounce {
            if (isSignedIn()) QRCodeScanActivity.start(requireContext()) else LoginActivity.start(requireContext())
        }
        viewBinding.tvSettings.setOnClickDebounce { ActivitySettings.startActivity(requireContext()) }
        viewBinding.tvAbout.setOnClickDebounce { AboutActivity.start(requireContext()) }
        viewBinding.tvAgreement.setOnClickDebounce {
            WebViewActivity.start(requireContext(), AppConfig.agreementUrl, getString(StringResIds.s60))
        }
        viewBinding.tvPrivacy.setOnClickDebounce {
            WebViewActivity.start(requireContext(), AppConfig.privacyUrl, getString(StringResIds.s61))
        }
        viewBinding.ivNewbieTutorial.setOnClickDebounce { LiveTutorialActivity.start(requireContext()) }
    }

    override fun initData() {
        // The name changes only for code 0 with a non-null nick name. Any other reply leaves the
        // cached name from onResume on show.
        loginViewModel.userInfo.observe(viewLifecycleOwner, MineFunctionObserver {
            val name = (it as BaseResp<LoginInfo>).data?.user_info?.nick_name
            if (it.code == 0 && name != null) viewBinding.tvUserName.text = name
        })
    }

    override fun onResume() {
        super.onResume()
        // Read again on every return, so a login or sign-out on another screen shows here.
        viewBinding.tvUserName.text = if (isSignedIn()) {
            // A missing key or a null value gives an empty label rather than the login entry.
            MmkvHolder.mmkv.decodeString("user_name", "") ?: ""
        } else {
            loginEntry
        }
        // The fetched name then replaces the cached one through the observer set in initData.
        if (isSignedIn()) loginViewModel.fetchUserInfo()
    }
}
