/*
 * Holds the six fields every payer shares and resolves their nulls: a missing send_documents reads
 * as false, while a missing resident or hidden reads as true.
 */
package com.bravivel.timewebsdk.beans.response.account.items

import com.bravivel.timewebsdk.beans.enums.PersonType

/**
 * Наследник класса Payer обязан знать приватные данные содержащиеся в этом классе
 */
open class Payer(
         protected val id: Int,
         protected val resident: Boolean?,
         protected val payer_info: String?,
         protected val type: String?,
         protected val send_documents: Boolean?,
         protected val hidden: Boolean?
) {
    fun getPayerId() =
            id

    fun getPayerInfo() =
            payer_info.orEmpty()

    /**
     * Only the exact string "person" yields INDIVIDUAL; null or any other value yields
     * ORGANIZATION.
     */
    fun getType_2() = if (type == "person") PersonType.INDIVIDUAL else PersonType.ORGANIZATION

    fun isNeedSendDoc() =
            send_documents ?: false

    fun isResident() =
            resident ?: true

    fun isHidden() =
            hidden ?: true


}
