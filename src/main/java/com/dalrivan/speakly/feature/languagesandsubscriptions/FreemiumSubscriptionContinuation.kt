/*
 * Keeps the suspended state of a createFreemiumUserSub call on the view model. Its fields hold the
 * locals and the result across suspension, and invokeSuspend resumes by passing this object back
 * to createFreemiumUserSub.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FreemiumSubscriptionContinuation(
    private val viewModel: LanguagesAndSubscriptionsViewModel,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var startMillis: Long = 0
    var subscriptionId: Long? = null
    var subscriptions: List<*>? = null
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return viewModel.createFreemiumUserSub(0L, null, this)
    }
}
