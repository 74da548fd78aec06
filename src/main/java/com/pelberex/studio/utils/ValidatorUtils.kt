/*
 * Collects small helpers: masking of emails and phone numbers for display, reading stored tokens
 * from MMKV, device and OS identifiers, mapping of bit-rate and resolution labels to Chinese text,
 * and regex checks for passwords, emails, dates, IPs, phone numbers and ID numbers. Every regex
 * check goes through isMatch, which requires non-empty input that matches as a whole.
 * pingIpAddress runs the system ping command on a background thread and posts the boolean result
 * to the main thread.
 */
package com.pelberex.studio.utils

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.TextView
import com.pelberex.studio.storage.MmkvHolder
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.regex.Pattern

object ValidatorUtils {
    fun email(email: String): String {
        var outputText = ""
        if (TextUtils.isEmpty(email)) {
            return outputText
        }
        val resultStringEmail = email.substring(email.indexOf("@"))
        val resultStringEmailStar = StringBuilder()
        resultStringEmailStar.append(email.subSequence(0, 1))
        for (i in 0 until email.length - resultStringEmail.length - 1) resultStringEmailStar.append(
            "*"
        )
        resultStringEmailStar.append(resultStringEmail)
        outputText = resultStringEmailStar.toString()
        return outputText
    }

    /**
     * Keeps the first three and the last four characters. For "13812345678" (11 chars), 11 - 7 = 4
     * stars give "138****5678".
     */
    fun mobilePhone(num: String): String {
        var outputText = ""
        if (TextUtils.isEmpty(num)) {
            return outputText
        }
        val resultStringMobilePhone = num.substring(num.length - 4)
        val resultStringMobilePhoneStar = StringBuilder()
        resultStringMobilePhoneStar.append(num.subSequence(0, 3))
        for (i in 0 until num.length - 7) resultStringMobilePhoneStar.append("*")
        resultStringMobilePhoneStar.append(resultStringMobilePhone)
        outputText = resultStringMobilePhoneStar.toString()
        return outputText
    }

    fun getRefreshToken(): String {
        // A missing key gives the "" default, and a null decode result is also turned into an
        // empty string.
        return MmkvHolder.mmkv.decodeString("refresh_token", "")?:""
    }

    fun getToken(): String {
        return MmkvHolder.mmkv.decodeString("current_token", "")?:""
    }

    fun getDeviceName(): String {
        // The millisecond time is appended, so two calls made at different moments return
        // different names.
        return android.os.Build.MANUFACTURER + "_" + android.os.Build.MODEL + "_" + getCurrentTime().toString()
    }

    fun getPhoneModel(): String {
        return android.os.Build.MANUFACTURER + "_" + android.os.Build.MODEL
    }


    fun getSystemVersion(): String {
        return android.os.Build.VERSION.RELEASE
    }

    fun getCurrentTimestamp(): Long {
        // Whole seconds, unlike the milliseconds of getCurrentTime.
        return System.currentTimeMillis() / 1000
    }


    fun getCodeRate(codeRate: String): String {
        // Maps the English bit-rate labels to Chinese display text; any other value is returned
        // unchanged.
        return if (codeRate == "Standard") {
            "标准"
        } else if (codeRate == "High") {
            "高"
        } else {
            codeRate
        }
    }


    /**
     * 获取当前的时间戳，单位ms
     *
     * @return 当前的时间戳，单位ms
     */
    private fun getCurrentTime(): Long {
        return System.currentTimeMillis()
    }

    /**
     * @param regex
     * 正则表达式字符串
     * @param input
     * 要匹配的字符串
     * @return 如果input符合regex正则表达式格式,返回true, 否则返回false;
     */
    private fun isMatch(regex: String, input: CharSequence): Boolean {
        // Empty input is rejected before the regex runs. Pattern.matches must match the entire
        // input, so unanchored patterns such as those in isIP and isUrl still cannot match only
        // part of a string.
        return input.isNotEmpty() && Pattern.matches(regex, input)
    }


    fun getResolution(resolution: String): String {
        // Labels not listed here are returned unchanged.
        return when (resolution) {
            "FHD(1080p)" -> "超清(1080p)"
            "HD" -> "流畅(720p)"
            "BD(super1080p)" -> "蓝光(超1080p)"
            else -> resolution
        }
    }

    /**
     * @return 是否存在未填写的输入框
     */
    fun isHint(vararg editTexts: TextView): Boolean {
        // Returns true at the first empty field; with no fields passed it returns false.
        for (item in editTexts) {
            if (TextUtils.isEmpty(item.text.toString())) {
                return true
            }
        }
        return false
    }

    /**
     * 校验密码
     *
     * @param input 6-12位字母和数字
     * @return 校验是否通过
     */
    fun checkPwd(input: CharSequence): Boolean = isMatch("^[0-9A-Za-z]{6,12}$", input)

    /**
     * 验证邮箱地址是否合法 .info|.travel
     *
     * @param input email地址
     * @return 是否符合邮箱格式
     */
    fun isEmail(input: CharSequence): Boolean = isMatch("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$", input)

    /**
     * 校验是否是仅是中文
     *
     * @param input 字符串
     * @return 校验是否通过
     */
    fun isZh(input: CharSequence): Boolean = isMatch("^[\\u4e00-\\u9fa5]+$", input)

    /**
     * 校验用户名 规则：由字母、数字、下划线和中文组成，长度限制6-20个字符，下划线不允许在结尾。
     *
     * @param input 待校验字符串
     * @return 是否满足校验规则
     */
    fun isUsername(input: CharSequence): Boolean = isMatch("^[\\w\\u4e00-\\u9fa5]{6,20}(?<!_)$", input)

    /**
     * 验证 YYYY-MM-DD
     *
     * @param input 日期字符串
     * @return 是否满足日期格式
     */
    fun isDate(input: CharSequence): Boolean = isMatch(
        "^(?:(?!0000)[0-9]{4}-(?:(?:0[1-9]|1[0-2])-(?:0[1-9]|1[0-9]|2[0-8])|(?:0[13-9]|1[0-2])-(?:29|30)|(?:0[13578]|1[02])-31)|(?:[0-9]{2}(?:0[48]|[2468][048]|[13579][26])|(?:0[48]|[2468][048]|[13579][26])00)-02-29)$",
        input
    )

    /**
     * 验证IP地址
     *
     * @param input ip地址
     * @return 结果
     */
    fun isIP(input: CharSequence): Boolean = isMatch("((2[0-4]\\d|25[0-5]|[01]?\\d\\d?)\\.){3}(2[0-4]\\d|25[0-5]|[01]?\\d\\d?)", input)

    /**
     * 验证URL地址
     *
     * @param input URL地址
     * @return 结果
     */
    fun isUrl(input: CharSequence): Boolean = isMatch("[a-zA-z]+://[^\\s]*", input)

    /**
     * 验证固定电话
     *
     * @param input 固定电话
     * @return 结果
     */
    fun isTel(input: CharSequence): Boolean = isMatch("^0\\d{2,3}[- ]?\\d{7,8}", input)

    /**
     * 验证 精确验证手机号
     * - 移动：134(0-8)、135、136、137、138、139、147、150、151、152、157、158、159、178、182、183、184、187、188
     * - 联通：130、131、132、145(无线上网卡)、155、156、175、176、185、186
     * - 电信：133、153、173、177、180、181、189、(1349卫通)
     * - 全球星：1349
     * - 虚拟运营商：170
     * @param input 待校验数字
     * @return 校验是否通过
     */
    fun isMobileExact(input: CharSequence): Boolean = isMatch("^((13[0-9])|(14[5,7])|(15[0-3,5-9])|(17[0,1,3,5-8])|(18[0-9])|(147))\\d{8}$", input)

    /**
     * 验证 简单验证手机号
     * - 第一位必须是：1
     * - 后面其他位数必须是0到9之间的任意数字
     * @param input 待校验数字
     * @return 校验是否通过
     */
    fun isMobileSimple(input: CharSequence): Boolean = isMatch("^[1]\\d{10}$", input)

    /**
     * 验证15位身份证号码
     *
     * @param input 身份证号码
     * @return 结果
     */
    fun isIDCard15(input: CharSequence): Boolean = isMatch("^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$", input)

    /**
     * 验证18位身份证号码
     *
     * @param input 身份证号码
     * @return 结果
     */
    fun isIDCard18(input: CharSequence): Boolean = isMatch("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$", input)

    /**
     * The ping runs on a new thread so the caller is not blocked, and each outcome, including an
     * exception, is posted back to the main thread.
     */
    fun pingIpAddress(ipAddress: String, callback: (Boolean) -> Unit) {
        Thread {
            runPingCommand(ipAddress, callback)
        }.start()
    }

    private fun runPingCommand(ipAddress: String, callback: (Boolean) -> Unit) {
        try {
            val timeoutSeconds = 2 // 设置超时时间为 2 秒
            // Sends one echo request and waits up to two seconds for the reply, using the device's
            // ping binary.
            val pingCommand =
                arrayOf("ping", "-c", "1", "-W", "$timeoutSeconds", ipAddress) // -c 1 表示ping一次，-W 2 表示等待时间为2秒

            val process = Runtime.getRuntime()
                .exec(pingCommand)
            val bufferedReader =
                BufferedReader(InputStreamReader(process.inputStream))

            // 读完输出，避免进程阻塞
            while (bufferedReader.readLine() != null) {
            }

            // Exit code 0 means a reply arrived, and any non-zero code reports false.
            val exitValue = process.waitFor()

            if (exitValue == 0) {
                // ping成功
                Handler(Looper.getMainLooper()).post(
                    Runnable {
                        callback.invoke(true)
                    }
                )
            } else {
                // ping失败
                Handler(Looper.getMainLooper()).post {
                    callback.invoke(false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            notifyPingFailure(callback)
        }
    }

    private fun notifyPingResult(
        callback: (Boolean) -> Unit,
        result: Boolean
    ) {
        // The result is posted to the main looper so the callback can work with UI objects
        // directly.
        Handler(Looper.getMainLooper()).post {
            callback.invoke(result)
        }
    }

    private fun notifyPingFailure(callback: (Boolean) -> Unit) {
        notifyPingResult(callback, false)
    }
}
