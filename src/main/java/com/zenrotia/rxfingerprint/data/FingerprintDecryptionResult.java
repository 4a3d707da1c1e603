package com.zenrotia.rxfingerprint.data;

/**
 * A fingerprint read that, when AUTHENTICATED, carries the decrypted text.
 */
public class FingerprintDecryptionResult extends FingerprintAuthenticationResult {
    private final String decrypted;

    public FingerprintDecryptionResult(FingerprintResult result, String message, String decrypted) {
        super(result, message);
        this.decrypted = decrypted;
    }

    public String getDecrypted() {
        return decrypted;
    }
}
