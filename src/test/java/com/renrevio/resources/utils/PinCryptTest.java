package com.renrevio.resources.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PinCryptTest {

    @Test
    public void pinIsKeptAsFullLowercaseMd5() {
        // Digits come out lowercase; compared as strings, an uppercase digest would not match.
        assertEquals("81dc9bdb52d04dc20036dbd8313ed055", PinCrypt.getMd5("1234"));
        // A hash with leading zeros keeps all 32 digits, or a stored PIN would never match.
        assertEquals("00fdea78e677259a3e44868468f24bbf", PinCrypt.getMd5("0237"));
    }
}
