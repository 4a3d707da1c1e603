package com.bravivel.timewebsdk.beans.response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A JSON array reply, wrapped by InjectBodyDataInterceptor into {"list": [...]}.
 */
public class response<T> extends BaseResponse {

    protected T[] list;

    public response() {
    }

    /**
     * Never null: a missing list gives an empty one.
     */
    public List<T> getList() {
        if (list == null) return new ArrayList<>();
        // A fresh list on each call, so callers may change it without touching the stored array.
        return new ArrayList<>(Arrays.asList(list));
    }
}
