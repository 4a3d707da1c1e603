package com.zenrotia.rxfingerprint.data;

/**
 * Outcome of one fingerprint read.
 */
public enum FingerprintResult {
    FAILED, HELP, AUTHENTICATED
}
