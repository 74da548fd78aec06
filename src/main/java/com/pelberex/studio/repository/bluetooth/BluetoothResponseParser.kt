/*
 * Pulls typed values out of text responses whose fields look like name="value". parseField gets a
 * cached regex for the field, takes the first capture group and passes it to valueConvert, which
 * turns it into Int, Float, String or Boolean with fallbacks; a failure is rethrown as
 * ParserResponseException naming the response, field and pattern.
 */
package com.pelberex.studio.repository.bluetooth

import com.pelberex.studio.exception.ParserResponseException

import kotlin.TypeCastException
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlin.text.Regex

class BluetoothResponseParser {

    // 正则缓存池
    private val regexMap = hashMapOf<String, Regex>()

    fun checkError(result: String): Boolean {
        return result.contains("SvrFuncResult")
    }

    fun checkIsResultSuccess(result: String): Boolean {
        return result.startsWith("Success")
    }


    inline fun <reified T> parseField(resp: String, fieldName: String, default: T? = null): T? {
        val regex = getRegex(fieldName)
        val value = regex.find(resp)?.groupValues?.get(1)
        return try {
            valueConvert<T>(value, typeOf<T>(), default)
        } catch (e: Throwable) {
            throw ParserResponseException("resp: $resp extract [$fieldName]  by [${regex.pattern}] ", e)
        }
    }

    /**
     * Patterns are cached by their full text, so each field name is compiled once; the lazy (.*?)
     * stops at the first closing quote, so for a="1" b="2" the key a yields 1.
     */
    fun getRegex(key: String): Regex {
        val fullKey = "$key=\"(.*?)\""

        regexMap[fullKey]?.let {
            return it
        }

        val regex = Regex(fullKey)
        regexMap[fullKey] = regex
        return regex
    }


    @Suppress("UNCHECKED_CAST")
    fun <T> valueConvert(string: String?, type: KType, def: T? = null): T {
        return when (type.classifier) {
            Int::class -> {
                val value = string?.toIntOrNull() ?: def ?: -1
                value as T
            }

            Float::class -> {
                val value = string?.toFloatOrNull() ?: def ?: 0f
                value as T
            }

            String::class -> {
                val value = string ?: def ?: ""
                value as T
            }

            Boolean::class -> {
                val value = string?.toBooleanStrictOrNull() ?: false
                value as T
            }

            else -> throw TypeCastException(" value: $this can not cast to $type")
        }
    }

}
