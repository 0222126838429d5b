/*
 * Bridges a voice recognition engine to a debug screen. Init installs an engine callback that
 * turns each engine notification into an Event on one LiveData, which the screen reads through
 * getEvents. The screen reads the engine's current settings through the getRecognizer getters,
 * sends new settings through startRecognition and can end a session with stopRecognition. The last
 * entered text is kept in Prefs between visits.
 */
package com.dalrivan.speakly.features.debug.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.audioUtils.VoiceRecognitionEngine
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecorder
import com.dalrivan.speakly.core.audioutils.vr.VrMatchResult
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel

class DebugVrPlaygroundViewModel(
        private val actions: DebugFeatureActions,
        private val vrEngine: VoiceRecognitionEngine,
        private val userRepo: UserRepository
) : BaseUIViewModel() {

    /**
     * LiveData keeps only the latest value, so an observer that attaches later sees just the most
     * recent event; setting value off the main thread throws, so engine callbacks must arrive on
     * the main thread.
     */
    private val events = MutableLiveData<Event>()

    /**
     * Nullable timeouts are passed to the engine unchanged. The chosen locale code also goes to
     * the engine's flang argument.
     */
    class RecordingInput(
            val silenceTimeout: Long?,
            val maxDuration: Long?,
            val maxResults: Int,
            val threshold: Float,
            val text: String,
            val langCode: String,
            val autoStop: Boolean
    )

    companion object {
        private const val PREFS_GROUP = "debug.vrPlayground"
        // Resolves to debug.vrPlayground.PREF_INPUT_TEXT; startRecognition writes this key and
        // loadInputText reads it.
        private val PREF_INPUT_TEXT = "$PREFS_GROUP.PREF_INPUT_TEXT"
    }

    sealed class Event {

        class OnMatchResult(val matchResult: VrMatchResult) : Event()

        class OnRecognizingError(val error: Throwable?) : Event()

        object OnRecognizingStarted : Event()

        class OnRecognizingSuccess(val results: List<String>) : Event()

        class OnRecorderWarning(val warning: VoiceRecorder.Warning) : Event()

        class OnRecordingFinished(val finishState: VoiceRecorder.FinishState) : Event()

        object OnRecordingStarted : Event()

    }

    init {
        // Runs once at construction, so notifications from the first session on reach events;
        // every override only posts an event and never calls back into the engine.
        vrEngine.callback = object : VoiceRecognitionEngine.Callback() {
            override fun onRecordingStarted() {
                events.value = Event.OnRecordingStarted
            }

            override fun onRecordingFinished(finishState: VoiceRecorder.FinishState) {
                events.value = Event.OnRecordingFinished(finishState)
            }

            override fun onResults(vrResults: List<String>) {
                events.value = Event.OnRecognizingSuccess(vrResults)
            }

            override fun onRecognitionError(error: Throwable?) {
                events.value = Event.OnRecognizingError(error)
            }

            override fun onRecognitionEnd() {
                events.value = Event.OnRecognizingStarted
            }

            override fun onMatchResult(vrMatchResult: VrMatchResult) {
                events.value = Event.OnMatchResult(vrMatchResult)
            }

            override fun onWarning(warning: VoiceRecorder.Warning) {
                events.value = Event.OnRecorderWarning(warning)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Cancels the engine after the base cleanup, when the view model is being destroyed.
        vrEngine.cancel()
    }

    fun getAllLocaleCodes(): List<String> {
        // Joins the locale codes of every SpeaklyLanguage in enum order; a code listed under two
        // languages appears twice.
        return SpeaklyLanguage.values().flatMap { it.localeCodes }
    }

    fun getEvents(): MutableLiveData<Event> = events

    fun loadInputText(): String {
        // Reads back the text that the last startRecognition call stored under the same key.
        return Prefs.getString(PREF_INPUT_TEXT, "")
    }

    fun getUserLocaleCodes(): List<String> {
        // The !! throws NullPointerException when the user repository has no flang, so call this
        // only once flang is set.
        return SpeaklyLanguage.findBy(userRepo.flang!!.code).localeCodes
    }

    fun getRecognizerInt(): Int {
        return vrEngine.maxAlternatives
    }

    fun getRecognizerLong(): Long? {
        return vrEngine.startTimeoutMs
    }

    fun getRecognizerFloat(): Float {
        return vrEngine.minConfidence
    }

    fun getRecognizerLongValue(): Long? {
        return vrEngine.maxDurationMs
    }

    /**
     * The engine limits are assigned before startRecording, so they apply to this session.
     */
    fun startRecognition(input: RecordingInput) {
        // Each assignment replaces the engine's current setting, so the getRecognizer getters
        // afterwards return the values set here.
        vrEngine.maxDurationMs = input.silenceTimeout
        vrEngine.startTimeoutMs = input.maxDuration
        vrEngine.maxAlternatives = input.maxResults
        vrEngine.minConfidence = input.threshold
        // Starts a speak-card session with no vr mappings; progress comes back through the
        // callback installed in init.
        vrEngine.startRecording(
                text = input.text,
                localeCode = input.langCode,
                vrMappings = emptyList(),
                flang = input.langCode,
                cardOrLsId = "",
                lsTitle = "",
                vrType = VoiceRecognitionEngine.VrType.VrTypeSpeakCard
        )

        // the old engine has no partial-results setting, so autoStop is not passed on
        // Saving the text here lets loadInputText restore the last input on the next visit.
        Prefs.put(PREF_INPUT_TEXT, input.text)
    }

    fun stopRecognition() {
        // Delegates to the engine; any events that follow arrive through the callback set in init.
        vrEngine.stopRecording()
    }

    override fun onEnter() {
        super.onEnter()

        // The base handling runs first, then the call is forwarded to the debug feature actions.
        actions.onEnter()
    }

}
