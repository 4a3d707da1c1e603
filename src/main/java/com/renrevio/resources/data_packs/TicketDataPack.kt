/*
 * Describes either an existing ticket by ID or a ticket to create in a given support queue; the
 * two-argument constructor, like the defaults, leaves the ID at -1.
 */
package com.renrevio.resources.data_packs

import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack
import com.renrevio.resources.enums.SupportQueueCategories

data class TicketDataPack(var ticketId: Int = -1,
                          var isCreateTicket: Boolean = false,
                          var queueOfCreatingTicket: SupportQueueCategories = SupportQueueCategories.SUPPORT
) : DataPack {

    constructor(isCreateTicket: Boolean, createTicketQueue: SupportQueueCategories) :
            this(-1, isCreateTicket, createTicketQueue)

}
