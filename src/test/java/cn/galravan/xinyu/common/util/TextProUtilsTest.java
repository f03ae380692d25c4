/*
 * Pins down by example what TextProUtils returns for phone numbers, pay passwords, phone masking
 * and percentage text, each with a valid case and the boundary cases that must fail.
 */
package cn.galravan.xinyu.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The input rules that the login, find-password and wallet pages check before they send anything. */
@RunWith(RobolectricTestRunner.class)
public class TextProUtilsTest {

    @Test
    public void phoneNumbersAreElevenDigitsWithAKnownPrefix() {
        assertTrue(TextProUtils.isPhoneNumber("13812345678"));
        // This differs from the valid number only in its second digit, so it is rejected on the
        // prefix alone; the next case is rejected on length (ten digits).
        assertFalse(TextProUtils.isPhoneNumber("12812345678"));
        assertFalse(TextProUtils.isPhoneNumber("1381234567"));
        assertFalse(TextProUtils.isPhoneNumber(""));
    }

    @Test
    public void payPasswordsAreSixToTwelveLettersOrDigits() {
        assertTrue(TextProUtils.isPassword2("abc123"));
        assertFalse(TextProUtils.isPassword2("abc12"));
        assertFalse(TextProUtils.isPassword2("abc 123"));
    }

    @Test
    public void phoneIsMaskedInTheMiddle() {
        assertEquals("138****5678", TextProUtils.addAsterisk4Phone("13812345678"));
    }

    @Test
    public void divisionAddsDecimalsUntilASmallShareShows() {
        assertEquals("50.00%", TextProUtils.division(1, 2));
        // 1/100000 is 0.001%, which two decimals would show as 0.00%, so three are expected; a
        // zero divisor is expected to give "100%".
        assertEquals("0.001%", TextProUtils.division(1, 100000));
        assertEquals("100%", TextProUtils.division(3, 0));
    }
}
