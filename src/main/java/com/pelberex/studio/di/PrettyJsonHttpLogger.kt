/*
 * Gathers the lines OkHttp's logging interceptor emits for one exchange into a buffer. The buffer
 * is written as a single debug entry when the response end line arrives. Lines shaped like a JSON
 * object or array are pretty-printed after their Unicode escapes are decoded.
 */
package com.pelberex.studio.di

import com.pelberex.studio.utils.LogUtils
import com.pelberex.studio.utils.StringUtils
import okhttp3.logging.HttpLoggingInterceptor

class PrettyJsonHttpLogger : HttpLoggingInterceptor.Logger {

    private val mMessage = StringBuilder()

    override fun log(message: String) {
        try {
            var logMessage = message
            // 请求或者响应开始
            if (logMessage.startsWith("--> POST") || logMessage.startsWith("--> GET")) {
                // Only --> POST and --> GET lines clear the buffer; lines from other methods
                // append to whatever it already holds.
                mMessage.setLength(0)
            }
            // 以{}或者[]形式的说明是响应结果的json数据，需要进行格式化
            if (logMessage.startsWith("{") && logMessage.endsWith("}") || logMessage.startsWith("[") && logMessage.endsWith("]")) {
                logMessage = StringUtils.formatJson(StringUtils.decodeUnicode(logMessage))
            }
            // trimIndent drops the blank edge lines and the indent, so a single-line message such
            // as "--> GET /a" is stored as "--> GET /a\n".
            mMessage.append("\n                $logMessage\n                \n                ".trimIndent())
            // 响应结束，打印整条日志
            if (logMessage.startsWith("<-- END HTTP")) {
                LogUtils.d(mMessage.toString())
            }
        } catch (e: Exception) {
            // A failure while formatting skips the append, so that line is missing from the entry.
            LogUtils.e("解析日志打印失败")
        }
    }
}
