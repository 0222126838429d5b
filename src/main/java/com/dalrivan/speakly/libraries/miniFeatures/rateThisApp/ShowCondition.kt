package com.dalrivan.speakly.libraries.miniFeatures.rateThisApp

/**
 * A condition for showing a request: whether to show it now, and marking that it was shown.
 */
abstract class ShowCondition {
    abstract fun markRequested()
    abstract fun shouldShow(): Boolean
}
