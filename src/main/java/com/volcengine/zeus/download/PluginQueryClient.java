/*
 * Singleton HTTP client for the plugin query service, with 5-second connect, read and write
 * timeouts. postRequest signs the body with HMAC-SHA256 using the plugin's app key and secret,
 * adds device and caller headers, and runs the call synchronously. It returns the parsed JSON with
 * the server log id; every failure path returns null JSON and reports a monitoring event.
 * isNetworkAvailable is the connectivity check that PluginConfigFetcher runs before querying.
 */
package com.volcengine.zeus.download;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.volcengine.zeus.GlobalParam;
import com.volcengine.zeus.Zeus;
import com.volcengine.zeus.log.ZeusLogger;
import com.volcengine.zeus.util.DeviceIdUtils;
import com.volcengine.zeus.util.DigestUtils;
import com.volcengine.zeus.util.ResultPair;
import com.volcengine.zeus.util.SignUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import monitor.MonitorCodes;
import monitor.MonitorReporter;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

import org.json.JSONException;
import org.json.JSONObject;

import reportutil.ReportValues;

public final class PluginQueryClient {
    private static volatile PluginQueryClient instance;
    private final OkHttpClient client;

    private PluginQueryClient() {
        this.client = new OkHttpClient.Builder().connectTimeout(5L, TimeUnit.SECONDS).readTimeout(5L, TimeUnit.SECONDS).writeTimeout(5L, TimeUnit.SECONDS).build();
    }

    public static PluginQueryClient getInstance() {
        if (PluginQueryClient.instance == null) {
            synchronized (PluginQueryClient.class) {
                if (PluginQueryClient.instance == null) {
                    PluginQueryClient.instance = new PluginQueryClient();
                }
            }
        }
        return PluginQueryClient.instance;
    }

    /**
     * Blocks the calling thread until a response arrives or a client timeout expires.
     */
    public final ResultPair postRequest(final String requestUrl, final String body, final String contentType, final String pluginPkg) {
        final RequestBody requestBody = RequestBody.create(MediaType.parse(contentType), body);
        final Request.Builder url = new Request.Builder().url(requestUrl);
        // Both keys come from the Plugin registered for pluginPkg, which must exist.
        final String mAppKey = Zeus.getPlugin(pluginPkg).mAppKey;
        final String mAppSecretKey = Zeus.getPlugin(pluginPkg).mAppSecretKey;
        // The timestamp is UTC in compact form with a literal T and a trailing Z, so the same
        // string can be both signed and sent as a header.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.CHINA);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        final String format = simpleDateFormat.format(new Date());
        // The signed date serves as the key for the request signature
        final String signingKey = SignUtils.hmacSha256(format, mAppSecretKey);
        // Only the lowercased date header is listed as signed, followed by a semicolon.
        final String lowerCase = "X-Mars-Date".toLowerCase();
        final StringBuilder sb = new StringBuilder();
        sb.append(lowerCase);
        sb.append(";");
        final String signedHeaders = sb.toString();
        final StringBuilder sb2 = new StringBuilder();
        // The string to sign is the lowercased header name, a colon, the timestamp with whitespace
        // stripped, and a newline, followed by the lowercased hex hash of the body.
        sb2.append(new StringBuilder().append("X-Mars-Date".toLowerCase()).append(":").append(format.replaceAll("\\s", "")).append("\n").toString());
        sb2.append(DigestUtils.hashHex(body).toLowerCase());
        // The signature is an HMAC of that string keyed by the date-derived key, so it changes
        // every second and with any change to the body.
        final String signature = SignUtils.hmacSha256(sb2.toString(), signingKey);
        final StringBuilder sb3 = new StringBuilder();
        sb3.append("HMAC-SHA256 Credential=");
        sb3.append(mAppKey);
        sb3.append(",SignedHeaders=");
        sb3.append(signedHeaders);
        sb3.append(",Signature=");
        sb3.append(signature);
        url.addHeader("Authorization", sb3.toString());
        // The same timestamp string that was signed is sent in this header.
        url.addHeader("X-mars-date", format);
        final String deviceId = DeviceIdUtils.getDeviceId();
        url.addHeader("Content-Type", contentType);
        url.addHeader("x-device-id", deviceId);
        url.addHeader("get-svc", "1");
        url.addHeader("x-sdk-version", "0.0.1-beta.4200.108-rmdexso.16");
        // Caller-supplied headers are added after the fixed ones and null values are skipped.
        // addHeader appends, so a repeated name is sent twice rather than replaced.
        final Map<String, String> requestHeader = GlobalParam.getInstance().getRequestHeader();
        final Iterator<String> iterator = requestHeader.keySet().iterator();
        while (iterator.hasNext()) {
            final String key = iterator.next();
            final String value = requestHeader.get(key);
            if (value != null) {
                url.addHeader(key, value);
            }
        }
        final StringBuilder sb4 = new StringBuilder();
        sb4.append("executePost, url: ");
        sb4.append(requestUrl);
        sb4.append("\ndid: ");
        sb4.append(deviceId);
        sb4.append(" sdkVersion: 0.0.1-beta.4200.108-rmdexso.16\nbody: ");
        sb4.append(body);
        ZeusLogger.i("Zeus/download_zeus", sb4.toString());
        final Request request = url.post(requestBody).build();
        String header = "";
        try {
            final RealCall call = (RealCall) this.client.newCall(request);
            final Response response = call.execute();
            // The log id is read before the status check, so it is available to every report
            // below.
            header = response.header("X-Tt-Logid");
            // A 2xx response with a body returns its JSON even when error_no is non-zero; the
            // caller checks error_no again.
            if (response.isSuccessful() && response.body() != null) {
                final String responseBody = response.body().string();
                JSONObject jsonObject;
                // An empty body is reported with error code -1 and returns null JSON along with
                // the log id.
                if (TextUtils.isEmpty(responseBody)) {
                    reportQueryResult(MonitorCodes.REQUEST_EMPTY_BODY, header, -1);
                    jsonObject = null;
                }
                else {
                    jsonObject = new JSONObject(responseBody);
                    final int optInt = jsonObject.optInt("error_no", -1);
                    if (optInt != 0) {
                        reportQueryResult(MonitorCodes.REQUEST_ERROR_NO, header, optInt);
                    }
                }
                return new ResultPair(jsonObject, header);
            }
            // A non-2xx status returns null JSON and an empty log id, and is reported with the
            // HTTP code as the error code.
            final String format2 = String.format("Request plugin failed! code = %s, message = %s, logid = %s", Integer.valueOf(response.code()), response.message(), header);
            final int code = response.code();
            final int statusCode = MonitorCodes.REQUEST_HTTP_ERROR;
            ZeusLogger.w("Zeus/download_zeus", format2);
            reportQueryResult(statusCode, header, code);
            return new ResultPair(null, "");
        }
        catch (Throwable t) {
            final StringBuilder sb6 = new StringBuilder();
            sb6.append("Request plugin failed! ");
            sb6.append(String.valueOf(t));
            final String message = sb6.toString();
            // Exceptions are reported with the hash of their class name as the error code, so the
            // same exception type always gives the same code.
            final int code = t.getClass().getName().hashCode();
            final int statusCode = MonitorCodes.REQUEST_EXCEPTION;
            ZeusLogger.w("Zeus/download_zeus", message);
            reportQueryResult(statusCode, header, code);
            return new ResultPair(null, "");
        }
    }

    public static boolean isNetworkAvailable(@NonNull final Context context) {
        try {
            // Returns false when there is no active network, when it is not connected, or when the
            // lookup throws.
            final NetworkInfo activeNetworkInfo = ((ConnectivityManager)context.getSystemService("connectivity")).getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }
        catch (Exception ex) {
            return false;
        }
    }

    /**
     * Status code and error code go in the first map and the log id in the last, with null passed
     * for the middle one.
     */
    private static void reportQueryResult(final int statusCode, final String logId, final int errorCode) {
        final JSONObject jsonObject = new JSONObject();
        final JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject.putOpt("status_code", ReportValues.wrap(Integer.valueOf(statusCode)));
            jsonObject2.putOpt("logid", ReportValues.wrap(logId));
            jsonObject.putOpt("error_code", ReportValues.wrap(Integer.valueOf(errorCode)));
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
        MonitorReporter.getInstance().report(MonitorReporter.EVENT_PLUGIN_REQUEST, jsonObject, null, jsonObject2);
    }
}
