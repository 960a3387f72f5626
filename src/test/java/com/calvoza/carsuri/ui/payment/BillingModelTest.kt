/*
 * Tests BillingModel's card form checks without any screen: fields are set straight on the model,
 * some through its insert helpers, and isEnabledAboutConfirmButton both answers whether the button
 * may be enabled and fills each field's error holder. Each test gets a new BillingModel, since
 * JUnit creates a test instance per method.
 */
package com.calvoza.carsuri.ui.payment

import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.torlafen.carpro2.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The card form rules the register-and-pay button rests on: every field is checked in one pass
// and each wrong field gets its own message; the entered forms are what the checks expect.
@RunWith(RobolectricTestRunner::class)
class BillingModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val model = BillingModel()

    @Test
    fun everyWrongFieldGetsItsMessage() {
        // Eight digits, half the sixteen the next test passes with; 1227 is set raw rather than
        // through insertValidMonthYear, the birth date has four digits and the password has one.
        model._cardNo = model.insertCardNoEmpty("12345678")
        model._validMonthYear = "1227"
        model._birthDay = "9001"
        model._prefixPwd = "1"

        assertFalse(model.isEnabledAboutConfirmButton(true, ""))
        assertEquals(context.getString(R.string.verify_card_no), model.errorCardNo.value)
        assertEquals(context.getString(R.string.verify_month_year), model.errorValidMonthYear.value)
        assertEquals(context.getString(R.string.verify_birthday), model.errorBirthDay.value)
        assertEquals(context.getString(R.string.verify_pwd), model.errorPrefixPwd.value)
    }

    @Test
    fun theFormsTheScreensBuildPass() {
        model._cardNo = model.insertCardNoEmpty("1234567812345678")
        model._validMonthYear = model.insertValidMonthYear("1227")
        model._birthDay = "900101"
        model._prefixPwd = "12"

        // insertCardNoEmpty puts a space after each group of four, the last group included.
        assertEquals("1234 5678 1234 5678 ", model._cardNo)
        assertTrue(model.isEnabledAboutConfirmButton(true, ""))
        assertNull(model.errorCardNo.value)
        // A corporate card needs ten digits where a personal card has a six-digit birth date.
        assertFalse(model.isEnabledAboutConfirmButton(false, ""))
        assertEquals(context.getString(R.string.verify_corporate), model.errorBirthDay.value)
    }
}
