package com.pelberex.studio.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StringUtilsTest {

    /** The HTTP log shows a reply's escaped text readable and its JSON indented. */
    @Test
    fun decodesEscapesAndIndentsJson() {
        // The source holds literal backslash-u escapes, which decodeUnicode turns into characters.
        val body = StringUtils.decodeUnicode("{\"msg\":\"\\u6210\\u529f\"}")
        assertEquals("{\"msg\":\"成功\"}", body)
        // Indents by four spaces, with a space after each colon.
        assertEquals("{\n    \"msg\": \"成功\"\n}", StringUtils.formatJson(body))
    }
}
