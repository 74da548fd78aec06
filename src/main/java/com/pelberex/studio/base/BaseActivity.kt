/*
 * Provides a base screen for activities built on a view binding. onCreate first inflates the
 * binding from the type argument, then sets up the transparent system bars and their insets
 * listener, sets the content view, and calls initView and then initData. Finally it locks portrait
 * and registers the activity with ActivityStack. attachBaseContext wraps the context with
 * MultiLanguages, so resources resolve in the chosen app language. The Lazy getValue operator
 * connects each view model's progress state and error events to a loading popup and error toasts,
 * once per view model instance.
 */
package com.pelberex.studio.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.MalformedJsonException
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.pelberex.studio.ColorResources
import com.pelberex.studio.StringResIds
import com.pelberex.studio.utils.ActivityStack
import com.pelberex.studio.utils.ToastUtils
import com.pelberex.studio.utils.getStatusBarHeight
import com.pelberex.studio.utils.inflateBinding
import com.google.gson.JsonParseException
import com.hjq.language.MultiLanguages
import com.lxj.xpopup.XPopup
import timber.log.Timber
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlin.reflect.KProperty
import kotlinx.coroutines.TimeoutCancellationException

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Assigned in onCreate before initStateBar, initView or initData run. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: VB

    /**
     * The loading popup is built lazily on its first show or dismiss, and that one popup is reused
     * for the life of the activity.
     */
    val loadingProgress by lazy {
        XPopup.Builder(this).asLoading()
            .setTitle("")
    }

    /**
     * Records each view model that already has observers, so that reading it again does not
     * register duplicate observers.
     */
    private val observedViewModels = mutableSetOf<BaseViewModel>()

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    /**
     * Runs the first time a view model is read through the delegate below; later reads of the
     * same one register nothing more.
     */
    private fun observeViewState(viewModel: BaseViewModel) {
        viewModel.commonViewState.observe(this) {
            if (it.progress) {
                loadingProgress.show()
            } else {
                loadingProgress.dismiss()
            }
        }

        viewModel.errorEvent.observe(this) { e ->
            Timber.Forest.e("BaseActivity=====$e")
            // Branch order matters. ConnectException, SocketTimeoutException, UnknownHostException
            // and android.util.MalformedJsonException all extend IOException, so they must be
            // matched before the IOException branch, which shows nothing. For example, a
            // SocketTimeoutException shows the network toast, while a bare FileNotFoundException
            // shows no toast.
            when (e) {
                is HttpException, is ConnectException, is SocketTimeoutException, is TimeoutCancellationException, is UnknownHostException -> {
                    ToastUtils.showErrorToast(getString(StringResIds.s186))
                }

                is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
                    ToastUtils.showErrorToast(getString(StringResIds.s187))
                }

                is IOException -> {
                    //just ignore
                }

                else -> {
                    // Any other throwable, such as an IllegalStateException, gets the generic
                    // error toast.
                    ToastUtils.showErrorToast(getString(StringResIds.s188))
                }
            }
        }
    }

    /**
     * Override to return true to push the root view below the status bar through a top margin.
     */
    open fun fitStateBar(): Boolean {
        return false
    }

    @ColorInt
    open fun getStatusBarColor(): Int {
        return Color.TRANSPARENT
    }

    @ColorInt
    open fun getNavigationBarColor(): Int {
        return getColor(ColorResources.navigation_bar_color)
    }

    /**
     * Must run after viewBinding is assigned, because it installs the insets listener on the root.
     * Because decor fitting is turned off, content draws under the system bars, and the listener
     * provides the margins.
     */
    private fun initStateBar() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = getStatusBarColor()
        window.navigationBarColor = getNavigationBarColor()
        WindowCompat.getInsetsController(window, findViewById(android.R.id.content))
            .isAppearanceLightStatusBars = false
        viewBinding.root.setOnApplyWindowInsetsListener { view, insets ->
            applyStateBarInsets(this, view, insets)
        }
    }

    companion object {

        internal fun applyStateBarInsets(
            activity: BaseActivity<*>,
            view: View,
            insets: WindowInsets
        ): WindowInsets {
            // The top margin is set only when fitStateBar is true and the root has
            // MarginLayoutParams. The bottom margin is set only for FrameLayout.LayoutParams. For
            // example, a 48 px navigation bar inset gives bottomMargin 48. The insets are returned
            // as received.
            if (activity.fitStateBar()) {
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    topMargin = insets.getStatusBarHeight()
                }
            }
            val navigationBar = WindowInsetsCompat.toWindowInsetsCompat(insets)
                .getInsets(WindowInsetsCompat.Type.navigationBars())
            (view.layoutParams as? FrameLayout.LayoutParams)?.apply {
                bottomMargin = navigationBar.bottom
            }
            return insets
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forces portrait again whenever a configuration change reports any other orientation.
        if (newConfig.orientation != Configuration.ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = inflateBinding<VB>()
        initStateBar()
        setContentView(viewBinding.root)
        initView(savedInstanceState)
        initData()
        // Portrait is requested only after initView and initData have run.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Paired with removeActivity in onDestroy, so the stack holds only activities that have
        // been created and not yet destroyed.
        ActivityStack.addActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.removeActivity(this)
    }

    override fun attachBaseContext(newBase: Context?) {
        // The wrapped context makes getString, including the error toast texts, resolve in the
        // chosen app language.
        super.attachBaseContext(MultiLanguages.attach(newBase))
    }

    /**
     * Lets "val vm by lazy { ... }" hook the loading and error observers on first read; later
     * reads reuse them.
     */
    operator fun <T : BaseViewModel> Lazy<T>.getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): T {
        // Set.add returns true only for a view model not already in the set, so observers are
        // attached on the first read of each instance.
        return this.value.apply {
            if (observedViewModels.add(this)) {
                observeViewState(this)
            }
        }
    }
}
