package com.zenrotia.rxfingerprint;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.zenrotia.rxfingerprint.data.FingerprintAuthenticationResult;
import com.zenrotia.rxfingerprint.data.FingerprintResult;

import rx.Observable;

/**
 * A plain fingerprint authentication.
 */
public class FingerprintAuthenticationObservable extends FingerprintObservable<FingerprintAuthenticationResult> {

    private FingerprintAuthenticationObservable(Context context) {
        super(context);
    }

    public static Observable<FingerprintAuthenticationResult> create(Context context) {
        return new FingerprintAuthenticationObservable(context).asObservable();
    }

    @Override
    protected FingerprintManagerCompat.CryptoObject initCryptoObject() {
        return null;
    }

    @Override
    protected FingerprintAuthenticationResult result(FingerprintResult result, String message, FingerprintManagerCompat.CryptoObject cryptoObject) {
        return new FingerprintAuthenticationResult(result, message);
    }
}
