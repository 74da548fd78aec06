package com.pelberex.platform.facebook;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import kotlin.ResultKt;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

import timber.log.Timber;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Graph request callback that stores the user's name on the platform and resumes the waiting
 * coroutine once.
 */
public final class FacebookUserCallback implements GraphRequest.GraphJSONObjectCallback {

    final CancellableContinuation<Boolean> continuation;

    final FaceBookPlatform platform;

    @Override
    public final void onCompleted(JSONObject object, GraphResponse response) {
        // Hidden first, so the loader is cleared on both the success and failure paths.
        platform.hideLoading();
        try {
            // A null object gives a null name and still resumes with true; a missing "name" key
            // throws JSONException.
            String name = object != null ? object.getString("name") : null;
            Timber.Forest.d("Facebook UserName: " + name);
            platform.userName = name;
            CancellableContinuation<Boolean> cont = continuation;
            Result.Companion companion = Result.Companion;
            cont.resumeWith(Result.constructor_impl(true));
        } catch (JSONException e) {
            Timber.Forest.e(e, "Failed to parse Facebook user data");
            CancellableContinuation<Boolean> cont = continuation;
            Result.Companion companion = Result.Companion;
            // Parse errors reach the caller as a failed Result instead of being thrown from the
            // callback.
            cont.resumeWith(Result.constructor_impl(ResultKt.createFailure(e)));
        }
    }

    public FacebookUserCallback(FaceBookPlatform platform, CancellableContinuation<? super Boolean> continuation) {
        this.platform = platform;
        this.continuation = (CancellableContinuation<Boolean>) continuation;
    }
}
