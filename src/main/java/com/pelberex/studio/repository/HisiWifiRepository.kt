/*
 * Talks to a camera over Wi-Fi through DeviceApi and FileDownloadApi, turning the device's
 * plain-text replies into app models by regex and exposing them through IDeviceRepository.
 * Settings calls first resolve the device's work mode with getCurrentWorkMode, which caches it in
 * currentWorkMode, then query or change one parameter inside that mode. Command replies go through
 * checkException, which turns an empty reply or one carrying SvrFuncResult into an
 * IllegalArgumentException. Media listing builds URLs from HostInterceptor's host, and downloads
 * stream into a public DCIM folder with throttled progress.
 */
package com.pelberex.studio.repository

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import com.pelberex.studio.StringResIds
import com.pelberex.studio.model.entity.DeviceMediaFile
import com.pelberex.studio.model.entity.Setting
import com.pelberex.studio.repository.api.DeviceApi
import com.pelberex.studio.repository.api.FileDownloadApi
import com.pelberex.studio.repository.http.HostInterceptor
import com.pelberex.studio.repository.http.ProgressRequestBody
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.buffer
import okio.sink
import timber.log.Timber

class HisiWifiRepository(
    val context: Context,
    private val api: DeviceApi,
    val downloadApi: FileDownloadApi,
    val hostInterceptor: HostInterceptor,
) : IDeviceRepository {
    init {
        Timber.d("B7 接口初始化成功")
    }

    /**
     * Cached work mode. It is set only in getCurrentWorkMode and reused once it holds a non-empty
     * value.
     */
    private var currentWorkMode: String? = null

    /**
     * Throws IllegalArgumentException with the raw reply as its message if the reply is empty or
     * contains SvrFuncResult. Otherwise it returns true, so callers use it only for the throw.
     */
    private fun checkException(response: String): Boolean {
        if (TextUtils.isEmpty(response)) {
            throw IllegalArgumentException("Response is null")
        }

        if (response.contains("SvrFuncResult")) {
            throw IllegalArgumentException(response)
        }

        return true
    }

    override suspend fun updateFireware(
        softVersion: String,
        uri: Uri,
        progressCallback: (Float) -> Unit
    ): Boolean = withContext(Dispatchers.IO) {
        // Firmware upload in two steps: announce the model, version and byte length through
        // updateFw, then send the data. progressCallback goes into ProgressRequestBody, which also
        // gives the length sent in the announcement.
        val requestBody = ProgressRequestBody(context, null, uri, progressCallback)

        val length = requestBody.contentLength()
        // Kotlin's last() throws NoSuchElementException if the Uri has no path segments.
        val fileName = uri.pathSegments.last()
        Timber.d("updateFireware length $length file $fileName uri $uri")
        val response = api.updateFw(
            model = "HI3519DV500-IMX678",
            version = softVersion,
            fileLen = length
        )
        // A reply containing "Low battery" stops the upload before any data is sent.
        if (response.contains("Low battery")) {
            return@withContext false
        }
        // The multipart field name is "fw", and its file name is the Uri's last path segment.
        val part = MultipartBody.Part.createFormData("fw", fileName, requestBody)
        api.upload(part)
        true
    }

    override suspend fun updateFireware(
        softVersion: String,
        file: File
    ): Boolean = withContext(Dispatchers.IO) {

        val length = file.length()
        Timber.d("updateFireware length $length  ${file.absolutePath}")
        val response = api.updateFw(
            model = "HI3519DV500-IMX678",
            version = softVersion,
            fileLen = length
        )

        // As in the Uri overload, a low-battery reply aborts the update and the caller gets false;
        // no progress is reported here.
        if (response.contains("Low battery")) {
            return@withContext false
        }
        api.upload(file.asRequestBody())

        true
    }

    companion object {
        internal val mediaFileDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")

        // 工作模式
        internal val REGEX_WORK_MODE = "workmode=\"(.*?)\"".toRegex()

        // 工作模式下的某一个配置的值
        internal val REGEX_VALUE = "value=\"(.*?)\"".toRegex()

        // 可配置项
        internal val REGEX_CAPABILITY = "capability=\"(.*?)\"".toRegex()

        internal val REGEX_MEDIA_SIZE = "size=\"(.*?)\"".toRegex()
        internal val REGEX_MEDIA_DURATION = "time=\"(.*?)\"".toRegex()
        internal val REGEX_MEDIA_CREATE_DATE = "create=\"(.*?)\"".toRegex()

        /**
         * Returns capture group 1 of the first match, or "" when nothing matches, so callers get
         * an empty string rather than null.
         */
        private fun findString(regex: Regex, input: String): String {
            return regex.find(input)?.groupValues?.get(1).orEmpty()
        }

        const val SETTING_VIDEO_RESOLUTION = "MEDIAMODE"
    }

    override suspend fun getMediaFileList(): List<DeviceMediaFile> {
        // The reply is one ';'-separated string of device paths, asked for with arguments 0 and
        // 1000. Only entries ending in MP4, in any case, are kept.
        val response = api.getMediaFileList(0, 1000)
        val list = response
            .trim()
            .split(";")
            .filter { it.endsWith("MP4", true) }

        Timber.d("getMediaFileList $response size ${list.size}")

        // withContext inside map runs the entries one after another, not in parallel.
        val mediaFIleList = list.map { filePath ->
            withContext(Dispatchers.IO) {
                val name = filePath.substringAfterLast("/")
                // Always true for the kept entries, since the filter keeps only names ending in
                // mp4.
                val isVideo = name.lowercase(Locale.ROOT).endsWith("mp4")
                val url = "http://${hostInterceptor.host}/$filePath"
                val thumURL = url.substringBeforeLast(".") + ".THM"
                val previewUrl = url.substringBeforeLast(".") + ".LRV"
                val file = DeviceMediaFile(
                    playbackUrl = previewUrl,  // 预览
                    name = name,// 素材名称
                    sourceUrl = url, // 文件
                    thumb = thumURL, // 封面
                    filePath = filePath, // 路径
                    isVideo = isVideo, // 是否是视频
                )
                Timber.d("thread ${Thread.currentThread().name}  file -> $file")
                file
            }
        }
        return mediaFIleList
    }

    /**
     * Stops any running work mode at startup. Any failure, including a checkException throw, is
     * swallowed so init never fails.
     */
    override suspend fun init() {
        try {
            stopWorkMode()
        } catch (e: Exception) {
            // ignore
        }
    }

    override fun getLiveUrl(): String {
        return "rtsp://192.168.0.1:554/livestream/12"
    }

    override suspend fun getSettingList(): List<Setting> {
        val workMode = getCurrentWorkMode()

        // Only one setting, the video resolution (MEDIAMODE), is read, under the current work
        // mode.
        return listOf(SETTING_VIDEO_RESOLUTION).map { item ->
            getSetting(workMode, item)
        }
    }

    /**
     * Maps MEDIAMODE to its localized title. Any other id, including the parameter values, is
     * shown as it is.
     */
    private fun getName(name: String): String {
        return when (name) {
            SETTING_VIDEO_RESOLUTION -> context.getString(StringResIds.Home_CameraSettings_video_resolution_title1)

            else -> name
        }
    }
    override suspend fun getSettingParams(settingId: String): List<Setting.Params> {
        val workMode = getCurrentWorkMode()

        val response = api.getWorkModeParamCapability(workMode, settingId)
        checkException(response)

        // Reads the capability="..." list. For capability="4K30,1080P60" this gives two Params
        // whose ids and names are both 4K30 and 1080P60. A reply without the attribute gives an
        // empty list.
        return REGEX_CAPABILITY.find(response)?.groupValues
            ?.getOrNull(1)
            ?.split(",")
            ?.map { item -> Setting.Params(item, getName(item)) }
            ?: emptyList()
    }

    override suspend fun setSettingParmas(settingId: String, paramsId: String) {
        val workMode = getCurrentWorkMode()
        // The device's reply is checked, so a rejected value surfaces as IllegalArgumentException.
        val result = api.setWorkModeParam(workMode, settingId, paramsId)
        checkException(result)
    }

    private suspend fun getSetting(workMode: String, settingId: String): Setting {
        val response = api.getWorkModeParams(
            workmode = workMode,
            params = settingId,
        )

        // The current value comes from value="...". If it is missing, the id and name are both "",
        // and this reply is not passed to checkException.
        val params = findString(REGEX_VALUE, response)

        Timber.d("  paramsId $params")

        return Setting(
            id = settingId,
            name = getName(settingId),
            params = Setting.Params(
                id = params,
                name = getName(params),
            )
        )
    }

    private suspend fun getCurrentWorkMode(): String {
        val workMode = currentWorkMode

        // An empty result is stored but not treated as cached, so the next call asks the device
        // again.
        if (!workMode.isNullOrEmpty()) {
            return workMode
        }
        val response = api.getWorkMode()
        // Reads workmode="..." from the reply. If there is no match, "" is passed on to the
        // settings calls.
        val key = findString(REGEX_WORK_MODE, response)
        Timber.d("getCurrentWorkMode  $key ")
        currentWorkMode = key
        return key
    }

    override suspend fun startWorkMode() {
        val response = api.workModeCmd("start")
        checkException(response)
    }

    override suspend fun stopWorkMode() {
        val response = api.workModeCmd("stop")
        checkException(response)
    }

    /**
     * Streams a device file into a folder under the public DCIM directory, creating it if needed.
     * It returns the finished file, or deletes the partial file and rethrows on any error.
     */
    override suspend fun download(url: String, progress: (Float) -> Unit): File =
        withContext(Dispatchers.IO) {
            val dir = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath,
                "Lumivo"
            )
            if (!dir.exists()) {
                dir.mkdirs()
            }
            // A millisecond timestamp prefix keeps repeated downloads of the same URL from
            // clashing. For example, A001.MP4 becomes 1700000000000A001.MP4.
            val fileName = System.currentTimeMillis().toString() + url.substringAfterLast("/")
            val file = File(dir, fileName)
            if (file.exists()) {
                file.delete()
            }

            Timber.d("url $url fileName $fileName file $file ")

            Timber.d("url start ")
            val start = System.currentTimeMillis()
            val responseBody = downloadApi.download(url)
            Timber.d("api.download ${System.currentTimeMillis() - start} ms")
            val source = responseBody.source()
            val fileSize = responseBody.contentLength()
            val bufferedSink = file.sink().buffer()
            var totalBytesRead = 0L
            var bytesRead = 0L
            // Each read moves at most 200 KiB into the sink's buffer, and emit() writes it to the
            // file.
            val bufferSize = 200L * 1024L
            // time of the last progress report, throttles updates to one per 200 ms
            var lastTime = 0L
            try {
                do {
                    bytesRead = source.read(bufferedSink.buffer, bufferSize)
                    if (bytesRead != -1L) {
                        bufferedSink.emit()
                        totalBytesRead += bytesRead
                        // The fraction done, for example 409600 of 1000000 bytes gives 0.4096. It
                        // relies on the server's Content-Length.
                        val currentProgress = totalBytesRead.toFloat() / fileSize

                        // Progress is sent at most once per 200 ms and is always posted on the
                        // main thread.
                        if (System.currentTimeMillis() - lastTime > 200) {
                            lastTime = System.currentTimeMillis()
                            withContext(Dispatchers.Main) {
                                progress(currentProgress)
                            }
                        }
                    }
                } while (bytesRead != -1L)
            } catch (t: Throwable) {
                Timber.e("下载失败, 删除文件 $file", t)
                file.delete()
                throw t
            } finally {
                // Both streams are closed on success and on failure, after any partial file was
                // deleted in the catch.
                source.close()
                bufferedSink.close()
            }
            file
        }

    override suspend fun pushlive(name: String, key: String, url: String) {
        val platformType = if (url.startsWith("rtsp://", false) || !(url.startsWith(
                "rtmp://",
                false
            ) || url.startsWith("rtmps://", false))
        ) {
            0
        } else 1
        api.setRtmpUrl(ssid = name, psw = key, rtmpAddr = url, type = platformType)
    }

    override suspend fun delete(fileNames: Array<String>) {
        withContext(Dispatchers.IO) {
            Timber.d("delete files ${fileNames.joinToString(separator = ",")}")
            for (name in fileNames) {
                // Each delete runs as a child of this scope, so the call returns only after all
                // deletes finish, and a failure is rethrown to the caller.
                async {
                    api.deleteFile(name)
                }
            }
        }
    }

    /**
     * Returns the raw device-info reply as the version, unparsed and without checkException.
     */
    override suspend fun getVersion(): String = withContext(Dispatchers.IO) {
        api.getDeviceInfo().also {
            Timber.d("版本号 $it")
        }
    }

}
