/*
 * Checks Security's passphrase encryption and card validation. encrypt and decrypt must round-trip
 * with the same key, give something else with another key, and pass JSON-looking text and null
 * through. isCreditCardValid must accept a number of each brand, ignore spaces, and refuse a wrong
 * check digit, a brand mismatch and non-digits.
 */
package com.norlanix.wifimanager.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecurityTest {

    @Test
    public void passphraseEncryption() {
        String cipher = Security.encrypt("4111 card", "key-1");
        assertNotEquals("4111 card", cipher);
        assertEquals("4111 card", Security.decrypt(cipher, "key-1"));
        assertNotEquals("4111 card", Security.decrypt(cipher, "key-2"));
        assertEquals("{\"plain\":1}", Security.decrypt("{\"plain\":1}", "key-1"));
        assertNull(Security.decrypt(null, "key-1"));
    }

    @Test
    public void cardBrandsAndChecksum() {
        assertTrue(Security.isCreditCardValid("4111 1111 1111 1111", "Visa"));
        // Differs from the accepted Visa number only in its last digit, so only the checksum can
        // refuse it.
        assertFalse(Security.isCreditCardValid("4111111111111112", "Visa"));
        assertFalse(Security.isCreditCardValid("4111111111111111", "Master"));
        assertTrue(Security.isCreditCardValid("5555555555554444", "Master"));
        assertTrue(Security.isCreditCardValid("2221000000000009", "Master"));
        assertTrue(Security.isCreditCardValid("378282246310005", "AMEX"));
        assertTrue(Security.isCreditCardValid("3530111333300000", "JCB"));
        assertTrue(Security.isCreditCardValid("6200000000000001", "UnionPay"));
        assertFalse(Security.isCreditCardValid("12ab", "Visa"));
    }
}
