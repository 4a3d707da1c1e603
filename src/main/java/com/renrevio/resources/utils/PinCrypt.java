package com.renrevio.resources.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The PIN is kept and compared only as its MD5 hash.
 */
public class PinCrypt {

    /**
     * 32 lowercase hex digits, or null when the digest is not available.
     */
    public static String getMd5(String value) {
        try {
            // UTF-8 fixes the bytes that are hashed, so one PIN gives the same hash on every
            // device.
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the number positive, and %032x pads leading zeros so there are always
            // 32 digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
