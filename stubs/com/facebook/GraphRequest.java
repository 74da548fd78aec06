// Stands in for the Facebook SDK's GraphRequest (com.facebook): a plain stand-in that reaches no
// outside host; executeAsync answers on the main thread with an error response saying that no
// Graph API is reachable.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public final class GraphRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private final String httpMethod;
    private final Callback callback;
    private Bundle parameters;

    private GraphRequest(AccessToken accessToken, String graphPath, String httpMethod, Bundle parameters, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.httpMethod = httpMethod;
        this.parameters = parameters != null ? parameters : new Bundle();
        this.callback = callback;
    }

    public static GraphRequest newPostRequestWithBundle(AccessToken accessToken, String graphPath, Bundle parameters, Callback callback) {
        return new GraphRequest(accessToken, graphPath, "POST", parameters, callback);
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", "GET", null,
                callback == null ? null : response -> callback.onCompleted(response.getJsonObject(), response));
    }




    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        GraphResponse response = new GraphResponse(this, null, null,
                new FacebookRequestError("no Graph API is reachable for " + httpMethod + " " + graphPath));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onCompleted(response);
        });
    }
}
