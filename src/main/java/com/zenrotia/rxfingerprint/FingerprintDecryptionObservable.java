package com.zenrotia.rxfingerprint;

import android.content.Context;
import android.util.Base64;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.zenrotia.rxfingerprint.data.FingerprintDecryptionResult;
import com.zenrotia.rxfingerprint.data.FingerprintResult;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

import rx.Observable;

/**
 * Decrypts a text made by FingerprintEncryptionObservable with the same key name.
 */
public class FingerprintDecryptionObservable extends FingerprintObservable<FingerprintDecryptionResult> {
    private final String keyName;
    private final String encryptedText;

    private FingerprintDecryptionObservable(Context context, String keyName, String encryptedText) {
        super(context);
        this.keyName = keyName;
        this.encryptedText = encryptedText;
    }

    public static Observable<FingerprintDecryptionResult> create(Context context, String encryptedText) {
        return create(context, FingerprintEncryptionObservable.defaultKeyName(context), encryptedText);
    }

    public static Observable<FingerprintDecryptionResult> create(Context context, String keyName, String encryptedText) {
        return new FingerprintDecryptionObservable(context, keyName, encryptedText).asObservable();
    }

    @Override
    protected FingerprintManagerCompat.CryptoObject initCryptoObject() throws Exception {
        String[] parts = encryptedText.split(FingerprintEncryptionObservable.SEPARATOR);
        if (parts.length != 2) throw new IllegalArgumentException("Not an encrypted text");
        Cipher cipher = FingerprintEncryptionObservable.cipher();
        cipher.init(Cipher.DECRYPT_MODE, FingerprintEncryptionObservable.key(keyName),
                new IvParameterSpec(Base64.decode(parts[0], Base64.NO_WRAP)));
        return new FingerprintManagerCompat.CryptoObject(cipher);
    }

    @Override
    protected FingerprintDecryptionResult result(FingerprintResult result, String message, FingerprintManagerCompat.CryptoObject cryptoObject) throws Exception {
        if (result != FingerprintResult.AUTHENTICATED) return new FingerprintDecryptionResult(result, message, null);
        byte[] encrypted = Base64.decode(encryptedText.split(FingerprintEncryptionObservable.SEPARATOR)[1], Base64.NO_WRAP);
        return new FingerprintDecryptionResult(result, null, new String(cryptoObject.getCipher().doFinal(encrypted), StandardCharsets.UTF_8));
    }
}
