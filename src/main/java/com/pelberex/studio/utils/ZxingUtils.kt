/*
 * Builds the text payload of an RTMP address plus Wi-Fi credentials, and renders any text as a QR
 * code bitmap into an ImageView, doing the encoding on the IO dispatcher.
 */
package com.pelberex.studio.utils

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.king.zxing.util.CodeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ZxingUtils {

    fun genRtmpUrlFormatString(
        rtmp: String, ssid: String, pwd: String
    ): String {
        // For rtmp "r", ssid "s" and pwd "p", the result is URL="r"SSID="sp"END.
        return "URL=\"" + rtmp + "\"SSID=\"" + ssid + "" + pwd + "\"END"
    }

    suspend fun ImageView.encodeQrcode(content: String) {
        // The shown bitmap may be drawn until the new one replaces it; only then is it recycled.
        val shown = (drawable as? BitmapDrawable)?.bitmap
        val bitmap = withContext(Dispatchers.IO) {
            encode(content, width, height)
        }
        setImageBitmap(bitmap)
        shown?.recycle()
    }

    fun encode(
        name: String,
        width: Int,
        height: Int,
    ): Bitmap? {
        // CodeUtils.createQRCode receives only the height as the code's size, so the view's
        // current height sets the bitmap size.
        return CodeUtils.createQRCode(name, height)
    }
}
