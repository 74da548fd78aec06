/*
 * Checks ValidatorUtils directly on fixed inputs, without opening any screen: phone numbers, mail
 * addresses, passwords, and how an account is masked for display. Each check runs in a plain
 * Application.
 */
package com.pelberex.studio.ui.user

import android.app.Application
import com.pelberex.studio.utils.ValidatorUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The checks the login, reset and account screens put their input through. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InputChecksTest {

    @Test
    fun phoneNumbersAreElevenDigitsStartingWithOne() {
        assertTrue(ValidatorUtils.isMobileSimple("13800138000"))
        // Ten digits are rejected, as is eleven digits starting with 2, as is an empty string.
        assertFalse(ValidatorUtils.isMobileSimple("1380013800"))
        assertFalse(ValidatorUtils.isMobileSimple("23800138000"))
        assertFalse(ValidatorUtils.isMobileSimple(""))
    }

    @Test
    fun emailsNeedAUserAndADottedHost() {
        assertTrue(ValidatorUtils.isEmail("first.last@mail.example.com"))
        // A host without a dot fails, and so does a missing user part.
        assertFalse(ValidatorUtils.isEmail("user@host"))
        assertFalse(ValidatorUtils.isEmail("@mail.example.com"))
    }

    @Test
    fun passwordsAreSixToTwelveLettersOrDigits() {
        assertTrue(ValidatorUtils.checkPwd("abc123"))
        assertTrue(ValidatorUtils.checkPwd("ABCdef123456"))
        // Five characters are too short, thirteen too long, and a hyphen is refused even at a
        // valid length.
        assertFalse(ValidatorUtils.checkPwd("abc12"))
        assertFalse(ValidatorUtils.checkPwd("abcdef1234567"))
        assertFalse(ValidatorUtils.checkPwd("abc-123"))
    }

    @Test
    fun accountsAreShownMasked() {
        assertEquals("138****5678", ValidatorUtils.mobilePhone("13812345678"))
        // A mail address keeps its first letter and its whole domain; the rest of the user part
        // becomes three stars.
        assertEquals("u***@mail.example.com", ValidatorUtils.email("user@mail.example.com"))
    }
}
