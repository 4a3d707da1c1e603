/*
 * Holds fixed payment settings: accepted card networks and methods, the country and currency
 * codes, the card type and the gateway tokenization parameters.
 */
package com.norrero.gpayer.common

object Constants {

    val PAYMENTS_ENVIRONMENT = 1

    /**
     * These lists cannot be const, since const allows only primitives and String.
     */
    val SUPPORTED_NETWORKS = listOf("MASTERCARD","VISA")
    val SUPPORTED_METHODS = listOf("CRYPTOGRAM_3DS")
    const val COUNTRY_CODE = "RU"
    const val CURRENCY_CODE = "RUB"
    const val TYPE = "CARD"

    val PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS = mapOf(
            "gateway" to "sberbank",
            // your Sberbank's gateway merchant identifier
            "gatewayMerchantId" to "YOUR-GATEWAY-MERCHANT-ID"
    )
}
