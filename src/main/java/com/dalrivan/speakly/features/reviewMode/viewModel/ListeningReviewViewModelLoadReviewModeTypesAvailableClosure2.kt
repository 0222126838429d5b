/*
 * Adapts a ListeningReviewViewModel into a one-argument function that takes a Throwable and
 * forwards it to that view model's onReviewModeTypesError. The receiver is cast on each call, so
 * anything other than a ListeningReviewViewModel fails with a ClassCastException.
 */
package com.dalrivan.speakly.features.reviewMode.viewModel

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ListeningReviewViewModelLoadReviewModeTypesAvailableClosure2(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, ListeningReviewViewModel::class.java, "onLoadReviewModeTypesAvailableError", "onLoadReviewModeTypesAvailableError(Ljava/lang/Throwable;)V", 0),
    Function1<Throwable, Any?> {
    public override fun invoke(error: Throwable) = (receiver as ListeningReviewViewModel).onReviewModeTypesError(error)
}
