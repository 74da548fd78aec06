/*
 * Center dialog for typing a Wi-Fi SSID and password and handing them to onConfirm as a WifiInfo.
 * A preselected network that has an SSID fills in and locks the SSID field. The eye icon toggles
 * password masking, and every text change rechecks whether confirm is enabled.
 */
package com.pelberex.studio.ui.live.popup

import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.core.widget.doAfterTextChanged
import com.pelberex.studio.LayoutIds
import com.pelberex.studio.databinding.PopInputCustomWifiBinding
import com.pelberex.studio.model.entity.WifiInfo
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.lxj.xpopup.core.CenterPopupView

class InputCustomWifiPop(
    context: Context,
    private val selectedWifiInfo: WifiInfo?,
    private val onConfirm: (WifiInfo) -> Unit,
) : CenterPopupView(context) {

    private val viewBinding by lazy { PopInputCustomWifiBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()

        viewBinding.apply {
            tvCancel.setOnClickDebounce {
                dismiss()
            }
            tvConfirm.setOnClickDebounce {
                val ssid = etSsid.text?.toString()
                val password = etPassword.text?.toString()
                onConfirm(WifiInfo(ssid!!, password!!))
                dismiss()
            }
            if (selectedWifiInfo != null) {
                selectedWifiInfo.ssid?.let {
                    etSsid.isEnabled = false
                    etSsid.setText(it)
                }
            }
            etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            // The icon's selected state acts as the visibility flag: selected shows the password
            // as plain text, and unselected masks it again.
            ivPwdVisible.setOnClickDebounce {
                it.isSelected = !it.isSelected
                if (it.isSelected) {
                    etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
            etSsid.doAfterTextChanged { checkConfirmButtonEnable() }
            etPassword.doAfterTextChanged { checkConfirmButtonEnable() }
        }
        // Needed because the text listeners were added after the SSID prefill. A prefilled SSID
        // with an empty password still leaves confirm disabled.
        checkConfirmButtonEnable()
    }

    /**
     * Example: SSID "Lab" with a 7-character password keeps confirm disabled, and an 8th character
     * enables it; an empty SSID always disables it.
     */
    private fun checkConfirmButtonEnable() {
        viewBinding.tvConfirm.isEnabled =
            viewBinding.etSsid.length() != 0 && viewBinding.etPassword.length() >= 8
    }

    override fun getImplLayoutId(): Int {
        return LayoutIds.pop_input_custom_wifi
    }
}
