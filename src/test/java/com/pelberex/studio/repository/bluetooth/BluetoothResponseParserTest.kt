/*
 * Plain JVM tests of BluetoothResponseParser on replies made of key="value" pairs. They cover
 * typed reads and the first match winning, defaults for absent keys, and telling error replies
 * from success replies. An unsupported type throws.
 */
package com.pelberex.studio.repository.bluetooth

import com.pelberex.studio.exception.ParserResponseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BluetoothResponseParserTest {
    private val parser = BluetoothResponseParser()

    @Test
    fun readsTypedFieldsFromAReply() {
        // name appears twice, so the read below shows which occurrence wins.
        val reply = "Success battery=\"87\" charging=\"true\" name=\"OnAir\" temp=\"36.5\" name=\"second\""
        assertTrue(parser.checkIsResultSuccess(reply))
        assertFalse(parser.checkError(reply))
        assertEquals(87, parser.parseField<Int>(reply, "battery"))
        assertEquals(true, parser.parseField<Boolean>(reply, "charging"))
        // "36.5" is read as a Float and compared exactly; 36.5 is exactly representable, so no
        // tolerance is needed.
        assertEquals(36.5f, parser.parseField<Float>(reply, "temp"))
        // Expects "OnAir", the first name in the reply, not the later "second".
        assertEquals("OnAir", parser.parseField<String>(reply, "name"))
    }

    @Test
    fun missingFieldsFallBackToTheDefault() {
        val reply = "Success mode=\"live\""
        // An explicit default is returned as given when the key is absent.
        assertEquals(5, parser.parseField(reply, "zoom", 5))
        // Without a default, an absent Int reads as -1 and an absent String as the empty string.
        assertEquals(-1, parser.parseField<Int>(reply, "zoom"))
        assertEquals("", parser.parseField<String>(reply, "ssid"))
    }

    @Test
    fun anErrorReplyIsRecognised() {
        val reply = "SvrFuncResult=\"-1\" ErrorCode=\"3\""
        assertTrue(parser.checkError(reply))
        // The same reply that checkError accepts must not count as success.
        assertFalse(parser.checkIsResultSuccess(reply))
    }

    @Test(expected = ParserResponseException::class)
    fun anUnsupportedTypeFailsWithTheReply() {
        // Long is not among the handled types, so parsing throws ParserResponseException instead
        // of returning a value.
        parser.parseField<Long>("Success size=\"12\"", "size")
    }
}
