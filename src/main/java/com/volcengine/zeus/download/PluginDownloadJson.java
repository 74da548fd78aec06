/*
 * Static helpers that build the plugin query request body from the installed Plugin and stored
 * preferences, and that turn the data block of a query answer into a PluginDownloadBean.
 * PluginConfigFetcher uses putSafely to add device fields without handling a checked exception.
 */
package com.volcengine.zeus.download;

import androidx.annotation.NonNull;

import com.volcengine.zeus.GlobalParam;
import com.volcengine.zeus.plugin.Plugin;
import com.volcengine.zeus.plugin.PluginManager;
import com.volcengine.zeus.util.PluginSharedPrefs;

import java.util.LinkedList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class PluginDownloadJson {
    public static void putSafely(final JSONObject jsonObject, final String key, final Object value) {
        try {
            // putOpt does nothing when the key or value is null. A JSONException, such as one for
            // a non-finite number, is printed and swallowed.
            jsonObject.putOpt(key, value);
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    public static PluginDownloadBean parsePluginDownloadBean(@NonNull final JSONObject jsonObject) throws JSONException {
        final PluginDownloadBean pluginDownloadBean = new PluginDownloadBean();
        // Missing fields default to 0 for numbers and to empty strings for text, except flag,
        // which defaults to 2.
        pluginDownloadBean.mFollowId = jsonObject.optLong("id");
        pluginDownloadBean.mPackageName = jsonObject.optString("sdk_pkg");
        pluginDownloadBean.mMd5 = jsonObject.optString("md5");
        pluginDownloadBean.mUrl = jsonObject.optString("url");
        pluginDownloadBean.mFlag = jsonObject.optInt("flag", 2);
        pluginDownloadBean.mVersionCode = jsonObject.optInt("sdk_ver_code");
        // The backup list is always a new LinkedList and stays empty when backup_urls is absent or
        // empty.
        pluginDownloadBean.mBackupUrlList = new LinkedList<String>();
        final JSONArray optJSONArray = jsonObject.optJSONArray("backup_urls");
        if (optJSONArray != null && optJSONArray.length() > 0) {
            for (int i = 0; i < optJSONArray.length(); ++i) {
                pluginDownloadBean.mBackupUrlList.add(optJSONArray.getString(i));
            }
        }
        return pluginDownloadBean;
    }

    public static JSONObject buildPluginInfoJson(final String pluginPkg) {
        final Plugin plugin = PluginManager.getInstance().getPlugin(pluginPkg);
        final JSONObject jsonObject = new JSONObject();
        // An unknown package yields an empty JSON object rather than null.
        if (plugin == null) {
            return jsonObject;
        }
        try {
            jsonObject.putOpt("sdk_pkg", plugin.mPkgName);
            // The reported version is the higher of the installed and internal version codes; for
            // example, 5 and 7 give 7.
            jsonObject.putOpt("sdk_ver", Math.max(plugin.getVersion(), plugin.getInternalVersionCode()));
            jsonObject.putOpt("api_ver", plugin.getApiVersionCode());
            final PluginSharedPrefs prefs = PluginSharedPrefs.getInstance();
            final String mPkgName = plugin.mPkgName;
            // The last md5 is read from the LATEST_<package> preference and defaults to "0" when
            // none has been stored.
            jsonObject.putOpt("latest_md5", prefs.sharedPreferences.getString("LATEST_".concat(String.valueOf(mPkgName)), "0"));
            jsonObject.putOpt("min_sdk_ver", plugin.mMinVersionCode);
            jsonObject.putOpt("max_sdk_ver", plugin.mMaxVersionCode);
            jsonObject.putOpt("disabled_sdk_ver_list", new JSONArray(PluginSharedPrefs.getInstance().getDisabledVersions(pluginPkg)));
            final Map<String, String> customTag = GlobalParam.getInstance().getCustomTag(pluginPkg);
            // custom_tag is sent only when GlobalParam has tags for this package.
            if (customTag != null) {
                jsonObject.putOpt("custom_tag", new JSONObject(customTag));
            }
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
        return jsonObject;
    }
}
