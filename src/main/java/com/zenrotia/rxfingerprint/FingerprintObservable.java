package com.zenrotia.rxfingerprint;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.zenrotia.rxfingerprint.data.FingerprintResult;

import rx.Emitter;
import rx.Observable;

/**
 * Runs one fingerprint read per subscription and emits a result for every touch until a finger
 * is recognised. Without a sensor or an enrolled finger it fails at once, as on such a phone.
 * Unsubscribing cancels the read.
 */
abstract class FingerprintObservable<T> {
    private final Context context;

    FingerprintObservable(Context context) {
        this.context = context;
    }

    /**
     * The crypto object the read unlocks; null for a plain authentication.
     */
    protected abstract FingerprintManagerCompat.CryptoObject initCryptoObject() throws Exception;

    protected abstract T result(FingerprintResult result, String message, FingerprintManagerCompat.CryptoObject cryptoObject) throws Exception;

    Observable<T> asObservable() {
        return Observable.create(emitter -> {
            if (RxFingerprint.isUnavailable(context)) {
                emitter.onError(new IllegalStateException("Fingerprint authentication is not available on this device"));
                return;
            }
            final CancellationSignal cancellationSignal = new CancellationSignal();
            emitter.setCancellation(cancellationSignal::cancel);
            try {
                FingerprintManagerCompat.from(context).authenticate(initCryptoObject(), 0, cancellationSignal,
                        new FingerprintManagerCompat.AuthenticationCallback() {
                            @Override
                            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                                emitter.onError(new IllegalStateException(String.valueOf(errString)));
                            }

                            @Override
                            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                                emit(emitter, FingerprintResult.HELP, String.valueOf(helpString), null);
                            }

                            @Override
                            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                                if (emit(emitter, FingerprintResult.AUTHENTICATED, null, result.getCryptoObject()))
                                    emitter.onCompleted();
                            }

                            @Override
                            public void onAuthenticationFailed() {
                                emit(emitter, FingerprintResult.FAILED, null, null);
                            }
                        }, null);
            } catch (Exception e) {
                emitter.onError(e);
            }
        }, Emitter.BackpressureMode.LATEST);
    }

    private boolean emit(Emitter<T> emitter, FingerprintResult result, String message, FingerprintManagerCompat.CryptoObject cryptoObject) {
        try {
            emitter.onNext(result(result, message, cryptoObject));
            return true;
        } catch (Exception e) {
            emitter.onError(e);
            return false;
        }
    }
}
