/*
 * Base fragment that inflates a view binding for each view lifecycle, can push the root below the
 * status bar, and sends view-model loading state and errors to a shared loading popup, alert
 * popups and toasts. A `Lazy` view-model delegate declared in a subclass resolves through the
 * `getValue` operator here, which registers that model's observers the first time it is read.
 * `onCreateView` fills the binding holder, `onViewCreated` then calls `initView` before
 * `initData`, and `onDestroyView` clears the binding. The loading popup is borrowed from the host
 * activity, so it is null under a host that is not a `BaseActivity`.
 */
package com.pelberex.studio.base

import android.os.Bundle
import android.util.MalformedJsonException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.pelberex.platform.PlatformException
import com.pelberex.studio.R
import com.pelberex.studio.model.entity.CommonViewState
import com.pelberex.studio.utils.ErrorMessageUtils.getErrorMessage
import com.pelberex.studio.utils.PopupViewHelper
import com.pelberex.studio.utils.ToastUtils
import com.pelberex.studio.utils.getStatusBarHeight
import com.pelberex.studio.utils.ViewBindingHolder
import com.pelberex.studio.utils.getValue
import com.pelberex.studio.utils.inflateBinding
import com.pelberex.studio.widget.AlertPop
import com.google.gson.JsonParseException
import com.lxj.xpopup.impl.LoadingPopupView
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlin.reflect.KProperty
import kotlinx.coroutines.TimeoutCancellationException
import org.json.JSONException
import retrofit2.HttpException
import timber.log.Timber

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /**
     * Resolved on first read and cached by `lazy`, so a null result from a non-`BaseActivity` host
     * stays null for the fragment's lifetime.
     */
    val loadingProgress: LoadingPopupView? by lazy {
        (activity as? BaseActivity<*>)?.loadingProgress
    }

    /**
     * `viewBinding` reads through this holder, so it only has a binding between `onCreateView` and
     * `onDestroyView`.
     */
    private val viewBindingProvider = ViewBindingHolder<VB>()

    val viewBinding: VB by viewBindingProvider
    /**
     * Records models that are already observed, so repeated delegate reads do not stack duplicate
     * observers; membership uses the model's `equals`/`hashCode`.
     */
    private val viewModelSet = HashSet<BaseViewModel>()
    private fun observeViewState(model: BaseViewModel) {
        if (!viewModelSet.contains(model)) {
            viewModelSet.add(model)
            Timber.v("$this  observeViewState $model")
            // Observers are tied to the fragment's own lifecycle rather than `viewLifecycleOwner`,
            // so they stay registered across view recreation until the fragment is destroyed.
            model.commonViewState.observe(this, progressObserver)
            model.errorEvent.observe(this, errorObserver)
        }
    }

    /**
     * Runs on every read of a delegated view-model property; `value` creates the model on the
     * first read, and `observeViewState` ignores models it has already seen.
     */
    operator fun <T : BaseViewModel> Lazy<T>.getValue(thisRef: Any?, property: KProperty<*>): T {
        val model = this.value
        observeViewState(model)
        return model
    }

    private val progressObserver =
        Observer<CommonViewState> {
            Timber.v("commonViewState progress ${it.progress} $this")
            if (it.progress) {
                loadingProgress?.show()
            } else {
                loadingProgress?.dismiss()
            }
        }

    private val errorObserver =
        Observer<Throwable> {
            onError(it)
        }

    open fun fitStateBar() = false

    private fun applyWindowInsets(
        v: View,
        insets: WindowInsets,
    ): WindowInsets {
        if (fitStateBar()) {
            // Only `MarginLayoutParams` get the status-bar top margin; other layout param types
            // are left unchanged. The insets are returned as received.
            when (val layoutParams = v.layoutParams) {
                is ViewGroup.MarginLayoutParams -> {
                    layoutParams.topMargin = insets.getStatusBarHeight()
                }
            }
        }
        return insets
    }

    // 初始化viewBinding， 避免每次继承baseFragment都要去调用inflate方法

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.v("onCreateView $this")
        // `attachToRoot` is false because the fragment manager adds the returned root to the
        // container itself.
        viewBindingProvider.binding = inflateBinding(layoutInflater, container, false)
        viewBinding.root.setOnApplyWindowInsetsListener { v, insets ->
            applyWindowInsets(v, insets)
        }
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.v("onCreateView $this")
        // Dropping the binding releases the destroyed view tree while the fragment instance may
        // live on, for example on the back stack.
        viewBindingProvider.binding = null
    }

    /**
     * Branch order matters. `ConnectException`, `SocketTimeoutException`, `UnknownHostException`
     * and `MalformedJsonException` are all `IOException`s, so they must match before the silent
     * `IOException` branch. For example, a `SocketTimeoutException` shows the s186 toast, while an
     * `EOFException` shows nothing.
     */
    open fun onError(e: Throwable) {
        loadingProgress?.dismiss()
        when {
            e is PlatformException -> {
                // `requireContext` throws if the fragment is no longer attached when the error
                // arrives.
                val context = requireContext()
                PopupViewHelper.showWithCustom(
                    AlertPop(context) {
                        // 这里有平台异常类型
                        type = AlertPop.TYPE_TIPS
                        content = e.getErrorMessage()
                    }
                )
            }

            e is HttpException ||
                e is ConnectException ||
                e is SocketTimeoutException ||
                e is TimeoutCancellationException ||
                e is UnknownHostException -> {
                ToastUtils.showErrorToast(getString(R.string.s186))
            }

            e is JsonParseException ||
                e is JSONException ||
                e is ParseException ||
                e is MalformedJsonException -> {
                ToastUtils.showErrorToast(getString(R.string.s187))
            }

            e is IOException -> {
                // other IO errors show no toast
            }

            else -> {
                ToastUtils.showErrorToast(getString(R.string.s188))
            }
        }
    }

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onStart() {
        super.onStart()
        Timber.v("onStart $this")
    }

    override fun onStop() {
        super.onStop()
        Timber.v("onStop $this")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before data loading starts, so `initData` can use them.
        initView(savedInstanceState)
        initData()
    }

    abstract fun initData()

    fun showToast(msg: String) {
        ToastUtils.showToast(msg)
    }
}
