/*
 * Models an organization payer. The six shared fields are passed to the Payer constructor, and
 * eight company fields are kept private. Every getter maps null to an empty string, so
 * IPayerOrganization callers never see null; for example, a missing kpp yields "". Most parameters
 * are String?, so a swapped argument would still compile.
 */
package com.bravivel.timewebsdk.beans.response.account.items

import com.bravivel.timewebsdk.beans.response.account.interfaces.IPayerOrganization

class OrganizationPayer(
        id: Int,
        resident: Boolean?,
        payer_info: String?,
        type: String?,
        send_documents: Boolean?,
        hidden: Boolean?,
        private val company: String?,
        private val consignee: String?,
        private val fax: String?,
        private val inn: String?,
        private val kpp: String?,
        private val legal_address: String?,
        private val mail_address: String?,
        private val phone: String?
) : Payer(
        id,
        resident,
        payer_info,
        type,
        send_documents,
        hidden
), IPayerOrganization {

    override fun getFax() = fax.orEmpty()

    override fun getKpp() = kpp.orEmpty()

    override fun getPhone() = phone.orEmpty()

    override fun getInn() = inn.orEmpty()

    override fun getLegalAddress() = legal_address.orEmpty()

    override fun getCompanyName() = company.orEmpty()

    override fun getConsignee() = consignee.orEmpty()

    override fun getMailAddress() = mail_address.orEmpty()

}
