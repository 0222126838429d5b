/*
 * Passes an Int index through to the given fragment's playFromIndex as a one-argument function.
 */
package com.dalrivan.speakly.features.reviewMode.view.listening_review

class ListeningReviewFragmentPaginationAdapterClosure2x1(private val fragment: ListeningReviewFragment): Function1<Int, Unit>
    by fragment::playFromIndex
