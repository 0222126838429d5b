/*
 * Bound zero-argument function reference that, when called, has the Explore view model's navigator
 * open the uncompleted list with the flag set to true.
 */
package com.dalrivan.speakly.feature.explore

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ExploreScreenExploreScreenClosure6x1x2x9x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    descriptor: String,
    flags: Int
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    descriptor,
    flags
), Function0<Any?> {
    /**
     * The receiver given to the constructor must be an ExploreViewModel, or the cast throws
     * ClassCastException.
     */
    override fun invoke() {
        (receiver as ExploreViewModel).navigator.navigateToUncompletedList(true)
    }
}
