package com.dalrivan.speakly.libraries.billing

/**
 * Handles the validation response of a purchase.
 */
object BillingRepositoryImplValidatePurchaseClosure : (ValidationResponse) -> Unit {
    override fun invoke(response: ValidationResponse) {
        acceptValidation(response)
    }

    /**
     * The response is accepted and then ignored, so nothing here depends on what it contains.
     */
    fun acceptValidation(response: ValidationResponse) {
        // The response needs no further handling.
    }
}
