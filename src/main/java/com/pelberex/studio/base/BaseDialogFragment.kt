/*
 * Provides a base for dialog fragments built on a view binding. onCreate applies a no-title dialog
 * style, onCreateView inflates the binding and installs an insets listener, and onViewCreated
 * calls initView and then initData. Unlike the activity base, progress observing is not automatic:
 * a subclass must call observeViewState itself, and there is no error toast handling.
 */
package com.pelberex.studio.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.pelberex.studio.StyleResIds
import com.pelberex.studio.utils.getStatusBarHeight
import com.pelberex.studio.utils.inflateBinding
import com.lxj.xpopup.XPopup
import timber.log.Timber

abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    /**
     * Assigned in onCreateView, so it is ready before initView runs.
     */
    lateinit var viewBinding: VB

    /**
     * Built lazily with the fragment's context, so it must first be used while the fragment is
     * attached.
     */
    val loadingProgress by lazy {
        XPopup.Builder(context).asLoading()
            .setTitle("Fragment")
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    /**
     * There is no duplicate guard here: each call adds another observer that shows or dismisses
     * the same popup.
     */
    fun observeViewState(viewModel: BaseViewModel) {
        viewModel.commonViewState.observe(this) {
            Timber.Forest.v("commonViewState progress ${it.progress}")
            if (it.progress) {
                loadingProgress.show()
            } else {
                loadingProgress.dismiss()
            }
        }
    }

    open fun fitStateBar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because setStyle must happen before onCreateDialog builds
        // the dialog.
        setStyle(STYLE_NO_TITLE, StyleResIds.Theme_Dialog_Fragment)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false, and the root is returned for the fragment to place.
        viewBinding = inflateBinding<VB>(layoutInflater, container, false)
        viewBinding.root.setOnApplyWindowInsetsListener { view, insets ->
            applyFragmentInsets(this, view, insets)
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only after onCreateView has returned the root, so viewBinding is available to
        // initView and initData.
        initView(savedInstanceState)
        initData()
    }

    fun showToast(msg: String) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    companion object {
        internal fun applyFragmentInsets(
            fragment: BaseDialogFragment<*>,
            view: View,
            insets: WindowInsets
        ): WindowInsets {
            // Only the top status bar margin is applied. Unlike the activity version, no
            // navigation bar bottom margin is set.
            if (fragment.fitStateBar()) {
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    topMargin = insets.getStatusBarHeight()
                }
            }
            return insets
        }
    }
}
