/*
 * Result model for one page of event history. It keeps the originating Action and the page's
 * entries, and derives the offset for the next page request.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.GetVdsEventsHistoryModelID;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsEventHistory;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

import java.util.List;

public class GetVdsEventsHistoryModel extends Model implements GetVdsEventsHistoryModelID {

    private List<IModelVdsEventHistory> list;

    private int nextOffset;

    /**
     * The list must not be null, because list.size() is read at once. nextOffset is the page size
     * plus offset: 20 entries at offset 40 give 60, and 20 entries at offset 0 give 20.
     */
    public GetVdsEventsHistoryModel(Action action, List<IModelVdsEventHistory> list, int offset) {
        super(action);

        this.list = list;
        nextOffset = list.size();

        if (offset != 0) {
            nextOffset = nextOffset + offset;
        }
    }

    public List<IModelVdsEventHistory> getList() {
        return list;
    }

    public int getNextOffset() {
        return nextOffset;
    }
}
