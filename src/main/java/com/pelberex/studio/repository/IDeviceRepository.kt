/*
 * Declares what a device backend offers: connecting, switching between recording and live modes,
 * pushing a live stream, listing, downloading and deleting media files, reading and changing
 * settings, and upgrading firmware. Every call except getLiveUrl suspends, so callers run them
 * from a coroutine. A setting id from getSettingList selects options in getSettingParams, whose id
 * then goes to setSettingParmas.
 */
package com.pelberex.studio.repository

import android.net.Uri
import com.pelberex.studio.model.entity.DeviceMediaFile
import com.pelberex.studio.model.entity.Setting
import java.io.File

interface IDeviceRepository {

    /**
     * 初始化，链接设备
     */
    suspend fun init()

    /**
     * 开启推流
     */
    suspend fun pushlive(ssid: String, pwd: String, steamUrl: String)

    /**
     * 切换到录像模式
     */
    suspend fun startWorkMode()

    /**
     * 切换到直播模式
     */
    suspend fun stopWorkMode()

    /**
     * 获取设备内的视频文件列表
     */
    suspend fun getMediaFileList(): List<DeviceMediaFile>

    /**
     * 下载视频文件到手机本地
     */
    suspend fun download(url: String, progress: (Float) -> Unit): File

    /**
     * 删除视频文件
     */
    suspend fun delete(fileNames: Array<String>)

    /**
     * 获取设备参数
     */
    suspend fun getSettingList(): List<Setting>

    /**
     * 获取设置项可选参数
     */
    suspend fun getSettingParams(settingId: String): List<Setting.Params>

    /**
     * 设置参数
     */
    suspend fun setSettingParmas(settingId: String, paramsId: String)

    /**
     * 更新固件版本
     */
    suspend fun updateFireware(softVersion: String, file: File): Boolean

    /**
     * Overload that reads the package from a content Uri instead of a File and reports progress
     * through the callback.
     */
    suspend fun updateFireware(softVersion: String, file: Uri, progress: (Float) -> Unit): Boolean

    /**
     * 离线播放地址
     */
    fun getLiveUrl(): String

    suspend fun getVersion(): String
}
