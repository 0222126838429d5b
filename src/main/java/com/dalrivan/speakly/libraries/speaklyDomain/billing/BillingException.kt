/*
 * Billing errors for product queries and client setup, each putting the store response code in its
 * message.
 */
package com.dalrivan.speakly.libraries.speaklyDomain.billing

sealed class BillingException(message: String) : RuntimeException(message) {
    class QuerySkuFailure(responseCode: Int) : BillingException("responseCode=$responseCode")
    class SetupFailure(val responseCode: Int) : BillingException("responseCode=$responseCode")
}
