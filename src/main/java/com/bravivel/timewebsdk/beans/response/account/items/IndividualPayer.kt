/*
 * Models an individual payer. The six shared fields go to Payer, and the four personal fields stay
 * private here. Each getter turns a null field into an empty string, so callers of the
 * IPayerIndividual methods never receive null.
 */
package com.bravivel.timewebsdk.beans.response.account.items

import com.bravivel.timewebsdk.beans.response.account.interfaces.IPayerIndividual

class IndividualPayer(
        id: Int,
        resident: Boolean?,
        payer_info: String?,
        type: String?,
        send_documents: Boolean?,
        hidden: Boolean?,
        private val address: String?,
        private val fio: String?,
        private val passport_number: String?,
        private val passport_series: String?
) : Payer(id, resident, payer_info, type, send_documents, hidden), IPayerIndividual {

    override fun getPassportNumber() =
            passport_number.orEmpty()

    override fun getPassportSeries() =
            passport_series.orEmpty()

    override fun getAddress() =
            address.orEmpty()

    override fun getFio() =
            fio.orEmpty()

}
