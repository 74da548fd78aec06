package com.pelberex.platform.facebook;

import com.facebook.j1_2;
import com.facebook.w1_2;

import k4.i_2;
import k4.j_2;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

import o5.e_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Graph request callback that stores the user's name on the platform and resumes the waiting
 * coroutine once.
 */
public final class FacebookUserCallback implements j1_2 {

    final CancellableContinuation<Boolean> continuation;

    final FaceBookPlatform platform;

    @Override
    public final void onCompleted(JSONObject object, w1_2 response) {
        // Hidden first, so the loader is cleared on both the success and failure paths.
        platform.hideLoading();
        try {
            // A null object gives a null name and still resumes with true; a missing "name" key
            // throws JSONException.
            String name = object != null ? object.getString("name") : null;
            e_2.Forest.d("Facebook UserName: " + name);
            platform.userName = name;
            CancellableContinuation<Boolean> cont = continuation;
            i_2 companion = Result.Companion;
            cont.resumeWith(Result.constructor_impl(true));
        } catch (JSONException e) {
            e_2.Forest.e(e, "Failed to parse Facebook user data");
            CancellableContinuation<Boolean> cont = continuation;
            i_2 companion = Result.Companion;
            // Parse errors reach the caller as a failed Result instead of being thrown from the
            // callback.
            cont.resumeWith(Result.constructor_impl(j_2.createFailure(e)));
        }
    }

    public FacebookUserCallback(FaceBookPlatform platform, CancellableContinuation<? super Boolean> continuation) {
        this.platform = platform;
        this.continuation = (CancellableContinuation<Boolean>) continuation;
    }
}
