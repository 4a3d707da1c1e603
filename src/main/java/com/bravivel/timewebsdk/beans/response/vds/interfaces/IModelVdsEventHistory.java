/*
 * One server history entry: when it happened and its message text.
 */
package com.bravivel.timewebsdk.beans.response.vds.interfaces;

import java.util.Date;

public interface IModelVdsEventHistory {

    Date getDate();

    String getMessage();
}
