package com.dalrivan.speakly.libraries.speaklyDomain.billing

/**
 * Singletons carry an empty message, so callers should match on the type.
 */
sealed class PurchaseException(message: String) : RuntimeException(message) {
    object TrialIsAlreadyUsed : PurchaseException("")
    /**
     * The response code may be null, which renders as "responseCode=null".
     */
    class OtherFailure(val responseCode: Int?) : PurchaseException("responseCode=$responseCode")
    class LaunchBillingFlowFailure(responseCode: Int?) : PurchaseException("responseCode=$responseCode")
    object ProductSkuNotFound : PurchaseException("")
    object UserCancelledPurchase : PurchaseException("")
    object ProductNotFound : PurchaseException("")
    object PurchaseNotFound : PurchaseException("")
    object NotPurchased : PurchaseException("")
    object PurchaseAlreadyAcknowledged : PurchaseException("")
    class ValidationFailure(val status: String) : PurchaseException("status=$status")
}
