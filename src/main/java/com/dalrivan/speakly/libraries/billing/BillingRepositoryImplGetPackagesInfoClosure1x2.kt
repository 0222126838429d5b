/*
 * Ends the package stream with a SetupFailure error that carries the integer code passed to
 * invoke; after onError the emitter delivers no further events.
 */
package com.dalrivan.speakly.libraries.billing

import com.dalrivan.speakly.libraries.speaklyDomain.billing.BillingException
import com.dalrivan.speakly.libraries.speaklyDomain.billing.SpeaklyPackages
import io.reactivex.ObservableEmitter

/**
 * Emits a setup failure with the given response code.
 */
class BillingRepositoryImplGetPackagesInfoClosure1x2(
    private val emitter: ObservableEmitter<SpeaklyPackages>
) : (Int) -> Unit {

    override fun invoke(errorCode: Int) {
        emitSetupFailure(errorCode)
    }

    fun emitSetupFailure(errorCode: Int) {
        emitter.onError(BillingException.SetupFailure(errorCode))
    }
}
