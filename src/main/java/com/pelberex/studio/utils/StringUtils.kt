package com.pelberex.studio.utils

import org.json.JSONArray
import org.json.JSONObject

object StringUtils {

    /**
     * Turns each \uXXXX escape into its character; other text stays as it is.
     */
    fun decodeUnicode(text: String): String =
        Regex("\\\\u([0-9a-fA-F]{4})").replace(text) { it.groupValues[1].toInt(16).toChar().toString() }

    /**
     * Indents a JSON object or array by four spaces a level; throws on text that is not JSON.
     */
    fun formatJson(json: String): String =
        if (json.trimStart().startsWith("[")) JSONArray(json).toString(4) else JSONObject(json).toString(4)
}
