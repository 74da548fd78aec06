package com.pelberex.studio.compoment.bluetooth

import com.pelberex.studio.utils.LogUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException

/**
 * 发送请求,挂起直到收到对应序号的响应
 */
internal suspend fun LeBluetoothServiceHelper.sendRequestAwait(requestCmd: String, seq: Int, startTime: Long):String {
    // Suspends until something else resumes the continuation stored under seq; this function never
    // resumes it on the success path.
    val res = suspendCancellableCoroutine<String> { cont ->

        cont.invokeOnCancellation {
            LogUtils.e("sendRequest 取消 $requestCmd")
            // Removing the entry first means a response that arrives later finds no continuation
            // to resume.
            requestMap.remove(seq)?.apply {
                if (isActive) {
                    resumeWithException(CancellationException("请求取消"))
                }
            }
        }

        // When already cancelled, the command is not written and the continuation is not
        // registered, so nothing can resume it later.
        if (!cont.context.isActive || cont.isCancelled) {
            return@suspendCancellableCoroutine
        }

        // The entry is stored before the write, since the reply may arrive on the Bluetooth
        // thread before this one goes on; a write that fails takes it out again.
        requestMap[seq] = cont
        runCatching { writeRequestCmd(requestCmd) }.onFailure { requestMap.remove(seq); throw it }
    }

    LogUtils.e("sendRequest() - 请求完成: $requestCmd，耗时 ${System.currentTimeMillis() - startTime} ms")
    // Reached only on a successful response, so any successful request resets the timeout counter.
    timeoutCount = 0
    return res
}
