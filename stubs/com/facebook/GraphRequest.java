// Stands in for the Facebook SDK's GraphRequest (com.facebook): executeAsync sends the request over
// HTTP to the Graph host, https://graph.facebook.com, or wherever PlatformConfig.hostUrl points it
// (GET with the parameters as query, POST with them as form fields, the token as access_token),
// and answers on the main thread with the JSON reply, or with the reply's Graph error.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.pelberex.platform.PlatformConfig;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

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

    /**
     * Returns nothing and starts a new thread on each call, whereas the SDK's executeAsync returns
     * a GraphRequestAsyncTask; here the blocking exchange runs on that thread and the callback is
     * then posted to the main looper.
     */
    public void executeAsync() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            GraphResponse response = execute();
            main.post(() -> {
                if (callback != null) callback.onCompleted(response);
            });
        }).start();
    }

    private GraphResponse execute() {
        StringBuilder form = new StringBuilder();
        for (String key : parameters.keySet()) {
            form.append(URLEncoder.encode(key, StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(String.valueOf(parameters.get(key)), StandardCharsets.UTF_8)).append('&');
        }
        if (accessToken != null) form.append("access_token=").append(URLEncoder.encode(accessToken.getToken(), StandardCharsets.UTF_8));
        // The path goes straight after the host with no Graph API version segment, which the SDK's
        // requests carry, and the result then passes through PlatformConfig.url.
        String url = PlatformConfig.INSTANCE.url("https://graph.facebook.com/" + graphPath.replaceFirst("^/", ""));
        try {
            boolean get = "GET".equals(httpMethod);
            HttpURLConnection connection = (HttpURLConnection) new URL(get ? url + "?" + form : url).openConnection();
            connection.setRequestMethod(httpMethod);
            if (!get) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                connection.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            String raw = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JSONObject json = new JSONObject(raw);
            JSONObject error = json.optJSONObject("error");
            return error == null ? new GraphResponse(this, raw, json, null)
                    : new GraphResponse(this, raw, null, new FacebookRequestError(error.optString("message")));
        } catch (Exception e) {
            return new GraphResponse(this, null, null, new FacebookRequestError(e.toString()));
        }
    }
}
