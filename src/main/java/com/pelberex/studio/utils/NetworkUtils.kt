/*
 * Reports on the device's connection: a type label from the active network's transport (with a
 * WiFi band guessed from frequency), the first private LAN address, and, through two HTTP lookups
 * run on the IO dispatcher, the public IP and whether it resolves to China. Exceptions are caught
 * and printed; the lookups then return null or true, and the local address returns null.
 */
package com.pelberex.studio.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import androidx.annotation.RequiresPermission
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

object NetworkUtils {

    @SuppressLint("MissingPermission")
    private fun getWifiType(context: Context): String {
        val wifiName: String = "WiFi"
        val manager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = manager.connectionInfo
        // The band comes from the first range that matches the frequency in MHz, so 2412 gives
        // "WiFi2.4", 5180 gives "WiFi5", and the shared edge 5900 falls into "WiFi5"; anything
        // outside 2400–7100 gets the unknown-frequency label.
        if (wifiInfo.ssid != null) {
            val frequency: Int = wifiInfo.frequency
            return when (frequency) {
                in 2400..2500 -> {
                    "WiFi2.4";
                }
                in 4900..5900 -> {
                    "WiFi5"
                }
                in 5900..7100 -> {
                    "WiFi6"
                }
                else -> {
                    wifiName + "未知频率"
                }
            }
        } else {
            return "无WIFI连接"
        }
    }

    // 获取本机局域网 IP 地址
    @RequiresPermission(Manifest.permission.INTERNET)
    fun getLocalIpAddress(context: Context): String? {
        try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Networks are scanned in the order the system lists them, and the first qualifying
            // address wins, so with several internet-capable networks the result depends on that
            // order.
            val networks = cm.allNetworks
            for (network in networks) {
                val capabilities = cm.getNetworkCapabilities(network)
                // 核心判断：是否具有互联网能力
                if (capabilities != null &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                ) {

                    val linkProperties = cm.getLinkProperties(network)
                    linkProperties?.linkAddresses?.forEach { linkAddress ->
                        val address = linkAddress.address

                        // 不是回环地址，且是站点本地地址
                        if (!address.isLoopbackAddress &&
                            address.isSiteLocalAddress
                        ) {
                            // 命中目标：得到局域网 IP
                            return  address.hostAddress
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    // 获取网络类型（包括蜂窝网络和WIFI）
    fun getNetworkType(context: Context): String {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only the active network is examined; having no active network and having no capabilities
        // both yield "No Network".
        val network = connectivityManager.activeNetwork ?: return "No Network"
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return "No Network"

        return when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                getWifiType(context)
            }
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                "cellular"
            }
            else -> {
                "Unknown"
            }
        }
    }

     @RequiresPermission(Manifest.permission.INTERNET)
    suspend fun getPublicIpAddress(): String? = withContext(Dispatchers.IO) {
        var connection: HttpURLConnection? = null
        var ip: String? = null
        try {
            // A system property can override the base URL; the path is appended directly, so an
            // override needs a trailing slash.
            val url = URL((System.getProperty("pelberex.publicip.url") ?: "https://whois.pconline.com.cn/") + "ipJson.jsp?json=true")
            connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connectTimeout = 3000 // 设置超时
            connection.readTimeout = 3000   // 设置超时

            // Any status other than 200 leaves ip null without reading the body; a body that is
            // not JSON throws and is caught below.
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                connection.inputStream.bufferedReader().use { reader ->
                    val response = reader.readText()
                    // 解析JSON获取IP
                    val json = JSONObject(response)
                    ip = json.optString("ip", null) // 安全获取
                }
            }
        } catch (e: Exception) {
            e.printStackTrace() // 记录异常
        } finally {
            // This runs whether or not the request succeeded, and it releases the connection.
            connection?.disconnect()
        }
        ip
    }

   /**
     * 通过 IP 查 API 判断是不是来自中国网络
     */
    suspend fun isIpFromChina(ip: String): Boolean = withContext(Dispatchers.IO) {
        // 默认兜底策略：若接口查询失败，默认视为中国
        var isChina = true
        try {
            val client = OkHttpClient()
            // 使用 ip-api.com JSON数据源
            val request = Request.Builder()
                    .url((System.getProperty("pelberex.ipcountry.url") ?: "http://ip-api.com/") + "json/$ip")
                .build()
            val response = client.newCall(request).execute()
                val body = response.body?.string()

            // The check needs both a 2xx status and a non-empty body; otherwise isChina keeps its
            // default of true.
            if (response.isSuccessful && !body.isNullOrEmpty()) {
                    val json = JSONObject(body)
                    val countryCode = json.optString("country", "")
                    // This compares the full country name exactly and case-sensitively; a missing
                    // field gives an empty string and therefore false.
                    isChina = countryCode == "China"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return@withContext isChina
        }
}
