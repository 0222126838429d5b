package com.dalrivan.speakly.core.audioutils.vr

import unnamed.AppSingletonFactory

/**
 * Holds recognizer state, locale parts and a replaceable callback.
 */
class VoiceRecognizer {
    var state: Int = 1
    val lazyHolder = lazy(AppSingletonFactory(9.toByte()))
    var callback: Callback = Callback()
    var language: String? = null
    var region: String? = null

    /**
     * Default callback ignores all events, so subclasses override only what they need.
     */
    open class Callback {
        open fun onStarted() {}
        open fun onSuccess(vrResults: List<String>) {}
        open fun onError(e: Throwable?) {}
    }
}
