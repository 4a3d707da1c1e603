package com.zenrotia.rxfingerprint.data;

/**
 * A fingerprint read that, when AUTHENTICATED, carries the encrypted text.
 */
public class FingerprintEncryptionResult extends FingerprintAuthenticationResult {
    private final String encrypted;

    public FingerprintEncryptionResult(FingerprintResult result, String message, String encrypted) {
        super(result, message);
        this.encrypted = encrypted;
    }

    public String getEncrypted() {
        return encrypted;
    }
}
