/*
 * Declares one accessor for a list of BaseResponse objects; EmptyListResObj implements it by
 * returning the list it has gathered.
 */
package com.bravivel.timewebsdk.beans.response;

import java.util.List;

public interface IModifyObject {
    public List<BaseResponse> getInjectedResponses();
}
