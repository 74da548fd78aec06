package com.pelberex.platform.douyin;

import android.util.Log;

import com.pelberex.platform.PlatformException;
import com.pelberex.platform.AppStrings;
import com.bytedance.android.openlive.broadcast.api.AccountAuthCallback;

import kotlin.ResultKt;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Bridges the Douyin account authorization callback to a suspended coroutine; each outcome resumes
 * the continuation exactly once with true or a PlatformException.
 */
public final class DouyinAuthCallback implements AccountAuthCallback {

    final CancellableContinuation<Boolean> continuation;

    final DouyinPlatform platform;

    public DouyinAuthCallback(DouyinPlatform platform, CancellableContinuation<? super Boolean> continuation) {
        this.platform = platform;
        // The wildcard type is narrowed so resumeWith can take a Boolean result; only Boolean
        // values are ever passed.
        this.continuation = (CancellableContinuation<Boolean>) continuation;
    }

    @Override
    public void onFailed(int code, String msg) {
        // Loading is hidden before resuming, so the UI is cleared whatever the outcome.
        platform.hideLoading();
        Log.e(platform.getTAG(), "Douyin LiveApi onFailed code  " + code + "   msg " + msg);
        // code 1: the user cancelled the authorization
        if (code == 1) {
            CancellableContinuation<Boolean> cont = continuation;
            Result.Companion companion = Result.Companion;
            cont.resumeWith(Result.constructor_impl(ResultKt.createFailure(
                    new PlatformException("douyin", code,
                            platform.application.getString(AppStrings.cancel_authorization)
                    )
            )));
        } else {
            CancellableContinuation<Boolean> cont = continuation;
            Result.Companion companion = Result.Companion;
            // Any other code keeps the SDK message, which may be null, along with its code.
            cont.resumeWith(Result.constructor_impl(ResultKt.createFailure(
                    new PlatformException("douyin", code, msg)
            )));
        }
    }

    @Override
    public void onSuccess() {
        Log.e(platform.getTAG(), "DouyinLiveApi onSuccess");
        // Unlike onFailed, the log runs before hideLoading; the order has no effect on the result.
        platform.hideLoading();
        CancellableContinuation<Boolean> cont = continuation;
        Result.Companion companion = Result.Companion;
        cont.resumeWith(Result.constructor_impl(true));
    }
}
