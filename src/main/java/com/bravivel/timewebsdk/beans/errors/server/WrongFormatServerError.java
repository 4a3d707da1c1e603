/*
 * Server error built from an error map. It keeps the map's property entry and classifies that
 * entry as an InputType.
 */
package com.bravivel.timewebsdk.beans.errors.server;

import com.bravivel.timewebsdk.beans.enums.InputType;
import com.bravivel.timewebsdk.beans.errors.server._common.ServerError;

import java.util.Map;

public class WrongFormatServerError extends ServerError {
    private String inputError;
    private InputType inputType;

    public WrongFormatServerError(Map<String, String> error) {
        // The map must not be null. If the property key is missing, inputError is null, and that
        // null is still passed to getType.
        this.inputError = error.get("property");
        this.inputType = InputType.getType(inputError);
    }

    public String getInputError() {
        return inputError;
    }

    public InputType getInputType() {
        return inputType;
    }
}
