package com.zenrotia.rxfingerprint;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.zenrotia.rxfingerprint.data.FingerprintAuthenticationResult;
import com.zenrotia.rxfingerprint.data.FingerprintDecryptionResult;
import com.zenrotia.rxfingerprint.data.FingerprintEncryptionResult;

import rx.Observable;

/**
 * Static entry points for fingerprint authentication, encryption and decryption, plus availability
 * checks. Each call to the returned Observables drives its own fingerprint flow.
 */
public class RxFingerprint {
    /**
     * Creates an {@link Observable} for processing a standard fingerprint authentication.
     *
     * @return an Observable that will process the authentication results
     */
    public static Observable<FingerprintAuthenticationResult> authenticate(@NonNull final Context context) {
        // The returned Observable only emits authentication results; it carries no cipher output.
        return FingerprintAuthenticationObservable.create(context);
    }

    /**
     * Creates an {@link Observable} for encrypting the given text with fingerprint authentication.
     *
     * @param plainText the text to be encrypted
     * @return an Observable that will process the fingerprint encryption
     */
    public static Observable<FingerprintEncryptionResult> encrypt(@NonNull final Context context,
                                                                  @NonNull final String plainText) {
        return FingerprintEncryptionObservable.create(context, plainText);
    }

    /**
     * Creates an {@link Observable} for decrypting the given text with fingerprint authentication.
     *
     * @param plainText the text to be decrypted
     * @return an Observable that will process the fingerprint decryption
     */
    public static Observable<FingerprintDecryptionResult> decrypt(@NonNull final Context context,
                                                                  @NonNull final String plainText) {
        return FingerprintDecryptionObservable.create(context, plainText);
    }


    /**
     * Variant that names the key explicitly. Decrypting needs the same key name that was used to
     * encrypt, or the stored ciphertext cannot be read back.
     */
    public static Observable<FingerprintEncryptionResult> encrypt(
            @NonNull final Context context,
            @NonNull final String keyName,
            @NonNull final String plainText) {
        return FingerprintEncryptionObservable.create(context, keyName, plainText);
    }


    /**
     * The keyName must match the one passed to the matching encrypt call.
     */
    public static Observable<FingerprintDecryptionResult> decrypt(
            @NonNull final Context context,
            @NonNull final String keyName,
            @NonNull final String plainText) {
        return FingerprintDecryptionObservable.create(context, keyName, plainText);
    }

    /**
     * The fingerprint api is available in the given context only if the hardware is present
     * and the user has enrolled fingerprints.
     *
     * @return the result whether the fingerprint api is ready to be used
     **/
    public static boolean isAvailable(@NonNull final Context context) {
        // Hardware is checked first, so enrolment is only queried on devices that have a sensor.
        return isHardwareDetected(context) && hasEnrolledFingerprints(context);
    }

    /**
     * Gets whether the fingerprint api is not available on the device.
     * This respects all the checks made by the {@link #isAvailable(android.content.Context)}
     * method.
     *
     * @return true whether the fingerprint api can't be used
     */
    public static boolean isUnavailable(@NonNull final Context context) {
        // This is the exact negation of isAvailable, so missing hardware and missing enrolment
        // both give true.
        return !isAvailable(context);
    }

    /**
     * Gets whether the fingerprint api has hardware support on the device
     *
     * @return true whether the fingerprint api is present on the device
     */
    public static boolean isHardwareDetected(@NonNull final Context context) {
        return getFingerprintManager(context).isHardwareDetected();
    }

    /**
     * Gets whether the user has fingerprints enrolled on the device
     *
     * @return the result whether there are enrolled fingerprints
     */
    public static boolean hasEnrolledFingerprints(@NonNull final Context context) {
        return getFingerprintManager(context).hasEnrolledFingerprints();
    }

    /**
     * A fresh compat manager is obtained on every call; nothing is cached between checks.
     */
    private static FingerprintManagerCompat getFingerprintManager(Context context) {
        return FingerprintManagerCompat.from(context);
    }
}
