/*
 * Wraps a bound function reference so that invoking it with no arguments runs the bound view
 * model's method.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference to [CommunityChatViewModel.dismissDeletePartner].
 */
internal class CommunityChatViewModelOnDeletePartnerClosure(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    /**
     * A receiver that is not a CommunityChatViewModel throws ClassCastException.
     */
    override fun invoke()
    {
        (boundReceiver as CommunityChatViewModel).dismissDeletePartner()
    }
}
