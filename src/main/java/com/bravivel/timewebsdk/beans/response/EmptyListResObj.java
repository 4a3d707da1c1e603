/*
 * Collects BaseResponse objects in the order they are added and exposes them through
 * IModifyObject. addResponse ignores null and returns this, so calls can be chained.
 */
package com.bravivel.timewebsdk.beans.response;

import java.util.ArrayList;
import java.util.List;

public class EmptyListResObj implements IModifyObject {
    private List<BaseResponse> responses = new ArrayList<>();

    public EmptyListResObj addResponse(BaseResponse response) {
        if (response != null) {
            responses.add(response);
        }
        return this;
    }

    @Override
    public List<BaseResponse> getInjectedResponses() {
        // Returns the live list rather than a copy, so changes a caller makes show up in later
        // calls.
        return responses;
    }
}
