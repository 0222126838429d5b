/*
 * Coordinates one voice-recognition attempt. startRecording stores the phrase and its context and
 * starts the VoiceRecorder, and the take ends through stopRecording or the recorder itself. A
 * NORMAL or TIMEOUT finish then hands the recorded file to the VoiceRecognizer, whose results go
 * to the VoiceRecognitionMatcher. Each stage is reported to the single replaceable Callback, and
 * recorder events after the start are relayed through postToMain. Times taken across these stages
 * feed a VR_Success analytics event, and failed matches are logged for the card or live situation.
 * startRecording must run before any recognizer result arrives, because those handlers read its
 * lateinit fields.
 */
package com.dalrivan.speakly.libraries.audioUtils

import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.postToMain
import com.dalrivan.speakly.libraries.androidUtils.queueAction
import com.dalrivan.speakly.libraries.androidUtils.text.splitWords
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionMatcher
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognizer
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecorder
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecorder.FinishState
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecorder.Warning
import com.dalrivan.speakly.core.audioutils.vr.VrMatchResult
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

class VoiceRecognitionEngine(
    val recorder: VoiceRecorder,
    val recognizer: VoiceRecognizer,
    val matcher: VoiceRecognitionMatcher,
    private val featureFlags: FeatureFlags
) {

    /**
     * Defaults to the no-op Callback, so events fired before a listener is assigned are dropped.
     * The property is read when each event fires, so replacing it also redirects lambdas already
     * posted to the main thread.
     */
    var callback: Callback = Callback()
        set(value) {
            field = value
        }

    var debugLogging: Boolean = false
        set(value) {
            field = value
        }

    var maxDurationMs: Long? = null
        set(value) {
            field = value
            recorder.endSilenceMs = value
        }
    var startTimeoutMs: Long? = null
        set(value) {
            field = value
            // A null assignment leaves the recorder's previous value in place. By contrast, the
            // maxDurationMs setter forwards null as well.
            value?.let { recorder.maxDuration = it }
        }
    var initialTimeoutMs: Long? = null
        set(value) {
            field = value
            value?.let { recorder.silenceTimeoutMs = it }
        }
    /** When set, stopRecording stops the recorder after this delay */
    var stopTimeoutMs: Long? = null
    /**
     * Kept here only: core's recorder has no minimum duration (the silence that ends speech is maxDurationMs).
     */
    var endSilenceMs = 0L
    /**
     * The initializer sets only the backing field, so the recognizer receives a value only when
     * the setter runs, as it does in init. The same holds for minConfidence and the matcher.
     */
    var maxAlternatives = 30
        set(value) {
            field = value
            recognizer.maxAlternatives = value
        }
    var minConfidence = 0.5f
        set(value) {
            field = value
            matcher.minConfidence = value
        }

    /**
     * These lateinit fields are first assigned in startRecording. Reading them earlier, as
     * startRecognizer or onSuccess would, throws UninitializedPropertyAccessException.
     */
    private lateinit var text: String
    private lateinit var localeCode: String
    private lateinit var vrMappings: List<Pair<String, String>>
    private lateinit var flang: String
    private lateinit var cardOrLsId: String
    private lateinit var lsTitle: String
    private lateinit var vrType: VrType
    private var vrEvent: VrEvent = VrEvent.createEmpty()
    private var recordingStartTime = 0L
    private var recordingStopTime = 0L
    private var recognitionSuccessTime = 0L


    /**
     * Assigning through the properties here runs their setters, which is what pushes the
     * feature-flag values into the recognizer and the matcher.
     */
    init {
        //set dynamic maxAlternatives and minConfidence values
        maxAlternatives = featureFlags.getRawValue(FeatureFlag.VRMaxAlternatives).toInt()
        minConfidence = featureFlags.getRawValue(FeatureFlag.VRMinConfidence).toFloat()

        // Of the recorder events, only onRecordingStarted calls the callback directly. The others
        // are wrapped in postToMain.
        recorder.callback = object : VoiceRecorder.Callback() {
            override fun onRecordingStarted() {
                val message = "VR: onRecordingStarted"
                if (Logger.isEnabled) {
                    Timber.d("${describeSource()}: $message")
                }
                val breadcrumb = Breadcrumb()
                breadcrumb.message = "${describeSource()} -- $message"
                Sentry.addBreadcrumb(breadcrumb)
                callback.onRecordingStarted()
            }

            /**
             * this is called only one time
             */
            override fun onVoiceStarted() {
                val message = "VR: onVoiceStarted"
                if (Logger.isEnabled) {
                    Timber.d("${describeSource()}: $message")
                }
                val breadcrumb = Breadcrumb()
                breadcrumb.message = "${describeSource()} -- $message"
                Sentry.addBreadcrumb(breadcrumb)
                postToMain {
                    callback.onVoiceStarted()
                }
            }

            override fun onRecordingFinished(state: FinishState) {
                val message = "VR: onRecordingFinished($state)"
                if (Logger.isEnabled) {
                    Timber.d("${describeSource()}: $message")
                }
                val breadcrumb = Breadcrumb()
                breadcrumb.message = "${describeSource()} -- $message"
                Sentry.addBreadcrumb(breadcrumb)
                // Keeps the time stamped by stopRecording when there was one. When the recorder
                // ended on its own, the finish is stamped here. startRecording resets the value to
                // 0, so this check holds per attempt.
                if (recordingStopTime == 0L) recordingStopTime = System.currentTimeMillis()
                postToMain {
                    callback.onRecordingFinished(state)
                    // The callback hears about the finish before recognition starts, both inside
                    // the same posted block. Any state other than NORMAL or TIMEOUT ends the
                    // attempt with no results or match.
                    when (state) {
                        FinishState.NORMAL,
                        FinishState.TIMEOUT -> startRecognizer()
                        else -> {}
                    }
                }
            }

            private fun startRecognizer() {
                // The recognizer works on the recorder's file, so it relies on the recorder
                // having finished writing it.
                recognizer.startRecognizing(text, localeCode, recorder.file, recorder.sampleRate)
            }

            override fun onNoSoundWarning() {
                val warning = Warning.NO_SOUND
                val message = "VR: onWarning($warning)"
                if (Logger.isEnabled) {
                    Timber.d("${describeSource()}: $message")
                }
                val breadcrumb = Breadcrumb()
                breadcrumb.message = "${describeSource()} -- $message"
                Sentry.addBreadcrumb(breadcrumb)
                postToMain {
                    callback.onWarning(warning)
                }
            }
        }

        // These handlers call the callback directly, without postToMain.
        recognizer.callback = object : VoiceRecognizer.Callback() {
            override fun onSuccess(vrResults: List<String>) {
                // Stamped before logSuccess, which subtracts recordingStopTime from it.
                recognitionSuccessTime = System.currentTimeMillis()
                logSuccess()
                callback.onResults(vrResults)

                // The matcher's count and locale are set again for every result list, before it is
                // matched against the phrase stored by startRecording.
                matcher.matchCount = 0
                matcher.locale = toLocale(localeCode)
                val result = matcher.matchText(text, vrResults)
                // Only a failed match is reported, and logProblem tags it according to vrType.
                if (!result.speechMatchesText) {
                    logProblem(result.text, result.speech)
                }
                callback.onMatchResult(result)
            }

            override fun onError(e: Throwable?) {
                callback.onRecognitionError(e)
            }

            override fun onStarted() {
                callback.onRecognitionEnd()
            }
        }
    }

    fun startRecording(
        text: String,
        localeCode: String,
        vrMappings: List<Pair<String, String>>,
        flang: String,
        cardOrLsId: String,
        lsTitle: String,
        vrType: VrType
    ) {
        // Clears event data and the stop time so that timings from a previous attempt cannot leak
        // into this one. All fields are stored before recorder.startRecording, since the handlers
        // that follow read them.
        vrEvent.reset()
        recordingStartTime = System.currentTimeMillis()
        recordingStopTime = 0L
        vrEvent.phraseParts = text.splitWords().toString()
        this.text = text
        this.localeCode = localeCode
        this.vrMappings = vrMappings
        this.flang = flang
        this.cardOrLsId = cardOrLsId
        this.lsTitle = lsTitle
        this.vrType = vrType
        recorder.startRecording()
    }

    fun stopRecording() {
        recordingStopTime = System.currentTimeMillis()
        // When stopTimeoutMs is null, the let yields null and the recorder finishes at once.
        // Otherwise the finish is handed to queueAction with that delay, and it still runs
        // directly if queueAction returns null. The stop time is taken now in both cases, not when
        // the delayed finish runs.
        if (stopTimeoutMs?.let { queueAction(it) { recorder.finish(FinishState.NORMAL) } } == null) {
            recorder.finish(FinishState.NORMAL)
        }
    }

    /**
     * Clears the recorder's flag and interrupts its thread instead of calling recorder.finish,
     * then stops the recognizer. This method calls no callback itself.
     */
    fun cancel() {
        recorder.recording.set(false)
        recorder.thread?.interrupt()
        recognizer.stop()
    }

    /**
     * Example: start at 1000, stop at 4000 and success at 5500 give RecordingTime 3000 and
     * RecognitionSuccessTime 1500. The event is reset afterwards, ready for the next attempt.
     */
    private fun logSuccess() {
        vrEvent.recordingTime = recordingStopTime - recordingStartTime
        vrEvent.recognitionSuccessTime = recognitionSuccessTime - recordingStopTime
        Analytics.logEventWithPairs(
            "VR_Success",
            "RecordingTime" to vrEvent.recordingTime,
            "RecognitionSuccessTime" to vrEvent.recognitionSuccessTime,
        )
        vrEvent.reset()
    }

    /**
     * Both branches log to Timber only when Logger is enabled, but always add a Sentry breadcrumb
     * and an analytics error. The live-situation message also carries lsTitle.
     */
    private fun logProblem(text: String, speech: String) {
        when (vrType) {
            VrType.VrTypeSpeakCard -> {
                val message = "send report: [VR] problematic card: $cardOrLsId, flang: $flang"
                if (Logger.isEnabled) {
                    Timber.d("${describeSource()}: $message")
                }
                val breadcrumb = Breadcrumb()
                breadcrumb.message = "${describeSource()} -- $message"
                Sentry.addBreadcrumb(breadcrumb)
                Analytics.logError(
                    msg = "[VR] problematic card: $cardOrLsId, flang: $flang"
                )
            }

            VrType.VrTypeLiveSituation -> {
                val message = "[VR] problematic LS: $cardOrLsId, flang: $flang, title: $lsTitle"
                if (Logger.isEnabled) {
                    Timber.d("${describeSource()}: $message")
                }
                val breadcrumb = Breadcrumb()
                breadcrumb.message = "${describeSource()} -- $message"
                Sentry.addBreadcrumb(breadcrumb)
                Analytics.logError(
                    msg = "[VR] problematic LS: $cardOrLsId, flang: $flang, title: $lsTitle"
                )
            }
        }
    }

    // the braces end it here: without them the "open" below is read as its name, and Callback is final
    private companion object {}


    /**
     * Every hook is an empty default, so listeners override only the events they need.
     */
    open class Callback {
        open fun onRecordingStarted() {}
        open fun onVoiceStarted() {}
        open fun onWarning(warning: Warning) {}
        open fun onRecordingFinished(state: FinishState) {}
        open fun onRecognitionEnd() {}
        open fun onResults(vrResults: List<String>) {}
        open fun onMatchResult(vrMatchResult: VrMatchResult) {}
        open fun onRecognitionError(e: Throwable?) {}
    }


    /**
     * Mutable holder for one attempt's timings. It is reset both at start and after logging.
     */
    data class VrEvent(
        var recordingTime: Long,
        var recognitionSuccessTime: Long,
        var phraseParts: String,
    ) {
        fun reset() {
            recordingTime = 0L
            recognitionSuccessTime = 0L
            phraseParts = ""
        }

        companion object {
            fun createEmpty(): VrEvent {
                return VrEvent(0L, 0L, "")
            }
        }
    }

    /**
     * Selects the id label and message format that logProblem uses for a failed match.
     */
    sealed class VrType {
        data object VrTypeLiveSituation : VrType()
        data object VrTypeSpeakCard : VrType()
    }
}
