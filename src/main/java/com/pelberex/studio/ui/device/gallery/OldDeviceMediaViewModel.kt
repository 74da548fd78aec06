/*
 * Lists the media files on a connected device, deletes chosen files and downloads chosen files
 * with one combined progress value. Each item's select flag decides which entries of listData
 * deleteSelectedMedia and downloadSelected act on. A download runs as an async job kept in
 * downloadTask so that cancelDownload can stop it. The Bluetooth transfer state is set true while
 * that job runs and false once it finishes. A delete removes the items from the local list first
 * and then reloads the list from the device after one second.
 */
package com.pelberex.studio.ui.device.gallery

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelberex.studio.DrawableResources
import com.pelberex.studio.StringResIds
import com.pelberex.studio.base.BaseViewModel
import com.pelberex.studio.model.entity.DeviceMediaFile
import com.pelberex.studio.repository.IDeviceRepository
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi
import com.pelberex.studio.utils.MediaScanUtils
import com.pelberex.studio.utils.ToastUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import timber.log.Timber

class OldDeviceMediaViewModel(
    val application: Application,
    val devicesRepository: IDeviceRepository,
    val onAirBluetoothApi: OnAirBluetoothApi,
) : BaseViewModel() {
    val listData = MutableLiveData<List<DeviceMediaFile>>()
    val editMode = MutableLiveData(false)
    var selectCount = MutableLiveData<Int>(0)

    /**
     * Holds only the most recent download job, because each new download overwrites it, so
     * cancelDownload stops only the latest batch.
     */
    private var downloadTask: Job? = null

    val pageSize = 20
    var page = 1

    /**
     * Replaces listData with the repository's full list in one assignment.
     */
    fun getData(isRefresh: Boolean) {
        launchRequest {
            request = {
                listData.value = devicesRepository.getMediaFileList()
            }
        }
    }

    /**
     * Clearing the transfer state runs as its own request, while the job is cancelled right away;
     * if no download has started, downloadTask is null and only the state is cleared.
     */
    fun cancelDownload() {
        launchRequest {
            request = {
                onAirBluetoothApi.setTransferState(false)
            }
        }

        Timber.d(" cancel ${downloadTask}")

        downloadTask?.cancel()
    }

    /**
     * removeAll matches items by equality, so the list shrinks on screen before the one-second
     * delay and the reload through getData replace it.
     */
    fun delete(mediaFileList: List<DeviceMediaFile>) {
        launchRequest {
            request = {
                val filePaths = mediaFileList.map { it.filePath }.toTypedArray()
                devicesRepository.delete(filePaths)
                listData.value = listData.value?.toMutableList()?.apply { removeAll(mediaFileList) }
                delay(1000)
                getData(true)

                ToastUtils.showToast(StringResIds.s310, DrawableResources.icon_toast_success)
            }

            loadingEnable = true
        }
    }

    /**
     * Does nothing when listData is null; an empty selection still calls delete with an empty
     * list.
     */
    fun deleteSelectedMedia() {
        listData.value
            ?.filter { it.select }
            ?.let { delete(it) }
    }

    fun download(
        mediaFileList: List<DeviceMediaFile>,
        progress: DownloadListener,
    ) {
        launchRequest {
            // The job is stored before the transfer state goes true, and the state returns to
            // false only after await returns.
            request = {
                val downloadJob = async {
                    // Each file owns an equal share of the overall progress
                    val percentPerItem = 1f / mediaFileList.size
                    Timber.d("下载 ${mediaFileList.size} 个,每个占 ${(percentPerItem * 100).toInt()}%")

                    mediaFileList.forEachIndexed { index, file ->
                        try {
                            val outFile =
                                devicesRepository.download(file.sourceUrl) {
                                    Timber.d(
                                        "${coroutineContext.isActive} 第${index}个 progress $it in totalProgress ${it * percentPerItem}",
                                    )

                                    // Progress is the finished files' share plus the current
                                    // file's fraction of one share: with 4 files, index 2 at 0.5
                                    // gives 2×0.25 + 0.5×0.25 = 0.625.
                                    progress.onProgress(index * percentPerItem + it * percentPerItem)
                                }
                            Timber.d("第${index}个下载完成 ${outFile.absolutePath}")

                            // Files download one at a time, and each finished file is scanned
                            // before the next one starts.
                            MediaScanUtils.scanMediaFile(application, outFile)
                        } catch (e: TimeoutCancellationException) {
                            Timber.e("第${index}个下载超时")
                            // A timeout ends the whole batch: later files are skipped, the user is
                            // told, and onComplete closes the progress.
                            ToastUtils.showToast(StringResIds.s273, DrawableResources.icon_toast_warning)
                            progress.onComplete()
                            return@async
                        } catch (e: Exception) {
                            Timber.e(e, "第${index}个下载失败")
                            // Any other failure also stops the batch the same way; a batch the
                            // user cancelled (no longer active) closed its progress already.
                            if (isActive) {
                                ToastUtils.showToast(StringResIds.s273, DrawableResources.icon_toast_warning)
                                progress.onComplete()
                            }
                            return@async
                        }
                    }

                    Timber.d("全部完成")
                    ToastUtils.showToast(StringResIds.s311, DrawableResources.icon_toast_success)
                    progress.onComplete()
                }
                downloadTask = downloadJob

                onAirBluetoothApi.setTransferState(true)

                downloadJob.await()

                onAirBluetoothApi.setTransferState(false)
            }

            // Errors that reach onError, including those from await, are only logged.
            onError = {
                Timber.e(it, "下载过程中发生错误")
            }
        }
    }

    /**
     * Downloads only the items whose select flag is set, in list order.
     */
    fun downloadSelected(progress: DownloadListener) {
        listData.value?.filter { it.select }?.let { download(it, progress) }
    }
}
