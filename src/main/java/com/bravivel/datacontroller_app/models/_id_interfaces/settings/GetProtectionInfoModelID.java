package com.bravivel.datacontroller_app.models._id_interfaces.settings;

/**
 * Marks the protection-info model and the screens that take it; the screens implement it without
 * the model's values, so those have defaults.
 */
public interface GetProtectionInfoModelID {
    /**
     * Default for implementers without the value: no hash, and fingerprint protection off below.
     */
    default String getPinMd5() {
        return null;
    }

    default boolean isHasFingerProtect() {
        return false;
    }
}
