/*
 * Base view model that runs requests built with `HttpRequestDsl` in `viewModelScope`. When loading
 * is enabled, it sets the `commonViewState` progress on and off around each request. Failures go
 * to the request's own `onError` or to `errorEvent`, which `BaseFragment` observes.
 */
package com.pelberex.studio.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelberex.common.livedata.MutableSingleLiveData
import com.pelberex.studio.model.entity.CommonViewState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class BaseViewModel : ViewModel() {

    val commonViewState = MutableLiveData(CommonViewState())

    val errorEvent = MutableSingleLiveData<Throwable>()

    /**
     * The `!!` relies on the initial value given at construction; it throws if a null value was
     * ever set.
     */
    fun currentViewState(): CommonViewState = commonViewState.value!!

    fun launchRequest(dslBlock: HttpRequestDsl.() -> Unit): Job {
        // Each request gets its own `SupervisorJob` parented to the scope's job, so cancelling the
        // returned `Job` stops only that request, while clearing the view model still cancels it.
        return viewModelScope.launch(SupervisorJob(viewModelScope.coroutineContext[Job])) {
            val config = HttpRequestDsl().apply(dslBlock)
            if (config.loadingEnable) {
                // `postValue` coalesces: if true and false are both posted before the main thread
                // runs, observers see only false.
                commonViewState.postValue(CommonViewState(true))
            }
            try {
                config.request?.invoke(this)
                config.onSuccess?.invoke()
            } catch (throwable: Throwable) {
                // Cancellation is rethrown only when this coroutine itself is cancelled; a
                // `TimeoutCancellationException` raised while still active is reported as an
                // ordinary error.
                if (throwable is CancellationException && !isActive) throw throwable
                Timber.e(throwable, "请求失败")
                // not reported when the message is missing or contains both 401 texts
                if (!(
                        (
                            throwable.message?.contains("HTTP 401 Unauthorized")
                                ?: true
                        ) &&
                            (
                                throwable.message?.contains("Failed to handle 401 response")
                                    ?: true
                            )
                    )
                ) {
                    // A message holding only "HTTP 401 Unauthorized" still reaches this point,
                    // because suppression needs both texts.
                    if (config.onError != null) {
                        config.onError?.invoke(throwable)
                    } else {
                        errorEvent.postValue(throwable)
                    }
                }
            } finally {
                if (config.loadingEnable) {
                    // Runs after success, failure and cancellation alike; it mutates the current
                    // state object in place and reposts it, so its other fields are kept.
                    commonViewState.postValue(currentViewState().apply { progress = false })
                }
            }
        }
    }
}
