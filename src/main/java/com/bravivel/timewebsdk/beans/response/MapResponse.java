/*
 * Pairs a HashMap with the inherited BaseResponse data. getMap recreates the map if the field has
 * become null. getList and getKeys copy the values and keys into new ArrayLists, in HashMap
 * iteration order, which has no fixed sequence.
 */
package com.bravivel.timewebsdk.beans.response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapResponse<K, V> extends BaseResponse {

    protected Map<K, V> map = new HashMap<>();

    public Map<K, V> getMap() {
        if (map == null) {
            map = new HashMap<>();
        }
        return map;
    }

    public List<V> getList() {
        List<V> list = new ArrayList<>();
        list.addAll(map.values());
        return list;
    }

    public List<K> getKeys() {
        List<K> list = new ArrayList<>();
        list.addAll(map.keySet());
        return list;
    }
}
