package com.bravivel.timewebsdk.beans.response.support;

import com.bravivel.timewebsdk.beans.response.BaseResponse;

/**
 * Reply to a ticket attachment upload; only its status is used.
 */
public class TicketCreateAttachResObj extends BaseResponse {
}
