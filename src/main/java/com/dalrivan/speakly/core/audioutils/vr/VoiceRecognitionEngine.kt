/*
 * Connects a VoiceRecorder to a VoiceRecognizer for one spoken-phrase session at a time.
 * startRecording stores the phrase, locale and item context, stamps the start time and starts the
 * recorder. The recorder's events update the per-session signal fields and are passed on to the
 * public Callback. A finish in NORMAL, TIMEOUT or NO_SOUND state hands the recorded file to the
 * recognizer. startRecording must run before any recording finishes or is interrupted, because
 * those paths read its lateinit fields, and no-sound finishes are reported to analytics once per
 * process in each category.
 */
package com.dalrivan.speakly.core.audioutils.vr

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.splitOnWhitespace
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Feature flags are read only at construction, so flag changes made later do not reach an existing
 * engine.
 */
class VoiceRecognitionEngine(
    val recorder: VoiceRecorder,
    private val recognizer: VoiceRecognizer,
    internal val matcher: VoiceRecognitionMatcher,
    flags: FeatureFlags,
    internal val analytics: SpeaklyAnalytics
) {
    /**
     * One mutable instance is reused across sessions, and startRecording clears all three fields
     * before each new recording.
     */
    data class VrEvent(
        var recordingTime: Long,
        var recognitionSuccessTime: Long,
        var phraseParts: String,
    ) {
        companion object
    }

    /**
     * Stored per session by startRecording and may be null when the caller passes no type.
     */
    sealed class VrType {
        data object VrTypeLiveSituation: VrType()
        data object VrTypeSpeakCard: VrType()
    }


    init {
        // The flag values are converted with toInt and toFloat, so they must hold values that
        // convert to those types.
        recognizer.maxAlternatives = flags.get(FeatureFlag.VRMaxAlternatives).toInt()
        matcher.minConfidence = flags.get(FeatureFlag.VRMinConfidence).toFloat()
    }


    internal val currentEvent = VrEvent(
        recordingTime = 0,
        recognitionSuccessTime = 0,
        phraseParts = ""
    )
    /**
     * startRecording sets recordingStopMs back to 0, so a stop value below the start value means
     * stopRecording has not stamped a stop time yet.
     */
    internal var recordingStartMs = 0L
    internal var recordingStopMs = 0L
    internal var lastResultMs = 0L

    /**
     * Null means stopRecording waits for no time before finishing.
     */
    var stopDelayMs: Long? = null

    /**
     * These lateinit fields throw UninitializedPropertyAccessException if the recorder finishes,
     * or interruptRecording reports, before the first startRecording.
     */
    internal lateinit var text: String
    internal lateinit var localeCode: String
    internal var vrMappings: List<Pair<String, String>> = emptyList()
    internal lateinit var flang: String
    internal lateinit var cardOrLsId: String
    internal lateinit var lsTitle: String
    internal var vrType: VrType? = null

    var callback: Callback = Callback()

    /**
     * Observed signal stream from [VoiceRecorder].
     * [finishState] is the last state reported by the recorder. [voiceDetected]
     * tracks whether speech was actually picked up during the session.
     * [noSoundWarning] goes true as soon as the recorder emits its warning.
     * [audioSize] is the size of the recorded file when the recording finished.
     */
    internal var finishState: VoiceRecorder.FinishState? = null
    internal var voiceDetected = false
    internal var noSoundWarning = false
    internal var audioSize = 0L
    /**
     * True from onRecordingStarted until the recording finishes or interruptRecording clears it,
     * and it decides whether an interrupt is reported.
     */
    private var recordingActive = false

    init {
        recorder.callback = object : VoiceRecorder.Callback() {
            override fun onRecordingStarted() {
                logEvent("VR: onRecordingStarted")
                // Resets the session signals so a previous recording's results do not carry into
                // this one.
                finishState = null
                voiceDetected = false
                noSoundWarning = false
                audioSize = 0L
                recordingActive = true
                callback.onRecordingStarted()
            }

            override fun onVoiceStarted() {
                logEvent("VR: onVoiceStarted")
                voiceDetected = true
                callback.onVoiceStarted()
            }

            override fun onNoSoundWarning() {
                logEvent("VR: onWarning(${VoiceRecorder.Warning.NO_SOUND})")
                noSoundWarning = true
                callback.onNoSoundWarning()
            }

            override fun onRecordingFinished(state: VoiceRecorder.FinishState) {
                logEvent("VR: onRecordingFinished($state)")

                // If stopRecording never ran, the stop time is still 0 and the current time is
                // used instead. For example, with a start of 10_000 and a stop of 0, the stop
                // becomes now.
                if (recordingStopMs < recordingStartMs) {
                    recordingStopMs = System.currentTimeMillis()
                }
                recordingActive = false
                finishState = state
                // A missing file gives an audioSize of 0 rather than a failed length lookup.
                val fileForSnapshot: File? = recorder.file.takeIf { it.exists() }
                audioSize = fileForSnapshot?.length() ?: 0L

                // With a start of 10_000 and a stop of 10_900, durationMs is 900, which falls in
                // 1..1499 and counts as a short release. A duration of 1500 or more is a long
                // hold, and 0 or less matches neither branch, so nothing is reported.
                val durationMs = recordingStopMs - recordingStartMs
                if (state == VoiceRecorder.FinishState.NO_SOUND) {
                    when {
                        durationMs in 1L..<SHORT_RELEASE_THRESHOLD_MS -> {
                            logEvent("send report: [VR] no-sound short release: durationMs=$durationMs")
                            // The flags live in the companion object, so this once-only rule
                            // covers every engine instance, not just this one.
                            if (shortReleaseReported.compareAndSet(false, true)) {
                                analytics.report(
                                    message = "[VR] no-sound short release: cardOrLsId=$cardOrLsId, flang=$flang, " +
                                            "durationMs=$durationMs, audioSize=$audioSize"
                                )
                            }
                        }
                        durationMs >= SHORT_RELEASE_THRESHOLD_MS -> {
                            logEvent("send report: [VR] no-sound long hold: durationMs=$durationMs")
                            if (longHoldReported.compareAndSet(false, true)) {
                                analytics.report(
                                    message = "[VR] no-sound long hold: cardOrLsId=$cardOrLsId, flang=$flang, " +
                                            "durationMs=$durationMs, audioSize=$audioSize, " +
                                            "noSoundWarning=$noSoundWarning"
                                )
                            }
                        }
                    }
                }

                // Listeners hear about the finish before recognition is started.
                callback.onRecordingFinished(state)

                // Any other finish state ends the session without recognition.
                when (state) {
                    VoiceRecorder.FinishState.NORMAL,
                    VoiceRecorder.FinishState.TIMEOUT,
                    VoiceRecorder.FinishState.NO_SOUND -> {
                        recognizer.startRecognizing(
                            text = text,
                            localeCode = localeCode,
                            inputFile = recorder.file,
                            sampleRate = recorder.sampleRate,
                        )
                    }
                    else -> {
                        // no recognition required
                    }
                }
            }
        }

        // Recognition results come back through this callback object, which is built around this
        // engine.
        recognizer.callback = VoiceRecognitionEngineClosure2(this)
    }

    companion object {
        // No-sound recordings shorter than this count as a short release, longer ones as a long hold.
        private const val SHORT_RELEASE_THRESHOLD_MS = 1500L

        // Each no-sound report is sent at most once per process.
        private val shortReleaseReported = AtomicBoolean(false)
        private val longHoldReported = AtomicBoolean(false)

        internal val pendingAnalyticsKeys = mutableSetOf<String>()
        internal val noSoundReported = AtomicBoolean(false)
    }

    /**
     * Context is stored before recorder.startRecording, so it is already in place whenever the
     * recorder's callbacks run.
     */
    fun startRecording(
        text: String,
        locale: String,
        phraseMapping: List<Pair<String, String>>?,
        learningLanguage: String,
        itemId: String,
        itemTitle: String,
        vrType: VrType?
    ) {
        currentEvent.recordingTime = 0L
        currentEvent.recognitionSuccessTime = 0L
        currentEvent.phraseParts = ""

        recordingStartMs = System.currentTimeMillis()
        recordingStopMs = 0L
        // phraseParts holds the string form of the whitespace-split list, not the raw text.
        currentEvent.phraseParts = text.splitOnWhitespace().toString()
        this.text = text
        this.localeCode = locale
        // A null mapping becomes an empty list.
        this.vrMappings = phraseMapping.orEmpty()
        this.flang = learningLanguage
        this.cardOrLsId = itemId
        this.lsTitle = itemTitle
        this.vrType = vrType
        recorder.startRecording()
    }

    /**
     * Stops the recording after the optional [stopDelayMs] delay and finishes on the main thread.
     */
    suspend fun stopRecording() {
        // The stop time is stamped before the delay, so the duration excludes stopDelayMs. For
        // example, a stop at 12_000 with a 300 ms delay still counts the stop as 12_000.
        recordingStopMs = System.currentTimeMillis()
        stopDelayMs?.let { delay(it) }
        // The remaining stop work runs on the main dispatcher, and this function suspends until it
        // completes.
        withContext(Dispatchers.Main, VoiceRecognitionEngineStopRecordingClosure3(this))
    }


    /**
     * Interrupts the recording without recognition, reporting it if it was still running.
     */
    fun interruptRecording() {
        // report a recording that is still running
        if (recordingActive) {
            // The duration is measured up to now, because no stop time may have been stamped yet.
            val durMs = System.currentTimeMillis() - recordingStartMs
            logEvent("send report: [VR] recording destroyed mid-flight: durationMs=" + durMs)
            analytics.report(
                message = "[VR] recording destroyed mid-flight: cardOrLsId=$cardOrLsId, flang=$flang, " +
                        "durationMs=$durMs, voiceDetected=$voiceDetected, " +
                        "noSoundWarning=$noSoundWarning"
            )
            // Clearing the flag means a second interruptRecording call does not report the same
            // recording again.
            recordingActive = false
        }
        recorder.log("interrupt")
        recorder.maxDuration = Long.MAX_VALUE
        recorder.recording.set(false)
        // The thread reference is dropped after the interrupt, so a repeated call finds null and
        // the safe call does nothing.
        recorder.thread?.interrupt()
        recorder.thread = null
        // cancels the speech-to-text work
        recognizer.stop()
    }


    /**
     * Receives the engine's recording and recognition events.
     */
    open class Callback {
        open fun onRecordingStarted() {}
        open fun onVoiceStarted() {}

        open fun onRecordingStopped() {}
        open fun onVoiceStopped() {}

        open fun onRecordingFinished(state: VoiceRecorder.FinishState) {}
        open fun onNoSoundWarning() {}
        open fun onMatchResult(result: VrMatchResult) {}

    }
}
