/*
 * A centered popup for renaming a device. The field is prefilled with name, and confirm stays
 * enabled only while the field is non-empty. On confirm, a name of 6 to 30 characters goes to
 * onConfirm and the popup closes; any other length shows a message and leaves the popup open.
 */
package com.pelberex.studio.ui.device.control.pagemenu

import android.content.Context
import androidx.core.widget.doAfterTextChanged
import com.pelberex.studio.LayoutIds
import com.pelberex.studio.StringResIds
import com.pelberex.studio.databinding.PopEditDeviceNameBinding
import com.pelberex.studio.utils.ToastUtils
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce
import com.lxj.xpopup.core.CenterPopupView

class EditDeviceNamePop(
    context: Context,
    val name: String,
    private val onConfirm: (name: String) -> Unit
) : CenterPopupView(context) {
    private val viewBinding by lazy { PopEditDeviceNameBinding.bind(popupImplView) }
    override fun getImplLayoutId(): Int = LayoutIds.pop_edit_device_name

    override fun onCreate() {
        super.onCreate()
        viewBinding.tvCancel.setOnClickDebounce { dismiss() }
        viewBinding.tvConfirm.setOnClickDebounce {
            // This local name shadows the constructor's name property.
            val name = viewBinding.etName.text.toString()
            // Both bounds are inclusive: a 5-character name is rejected, while 6 or 30 characters
            // are accepted.
            if (name.length < 6 || name.length > 30) {
                ToastUtils.showToast(StringResIds.s243)
            } else {
                onConfirm(name)
                dismiss()
            }
        }
        // The listener is attached before setText, so prefilling also re-evaluates the button.
        viewBinding.etName.doAfterTextChanged { checkConfirmButtonEnable() }
        viewBinding.etName.setText(name)
        // Also checked directly, so the button state is set even if setText fires no text change.
        checkConfirmButtonEnable()
    }

    private fun checkConfirmButtonEnable() {
        viewBinding.tvConfirm.isEnabled = viewBinding.etName.length() > 0
    }
}
