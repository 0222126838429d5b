/*
 * Runs a writing exercise card: the learner taps to hear a phrase, types it into the inputs of a
 * StudyTextView, submits through a TextSwitcher button, and then sees a correct or incorrect
 * reveal before moving on. Progress lives in shared fields (mainContentState, audioState,
 * audioSpeed, attemptCount). Click handlers and player callbacks change these fields first and
 * then call updateForEvent. updateForEvent runs every update method in a fixed order, and each one
 * redraws its own views from the shared state plus the event. Player events arrive on the main
 * thread through handleAudioEvent, which turns loading, start, finish and error into state
 * changes. Both init and setData must have run before clear, since clear reads lateinit fields
 * that only those two assign.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.LifecycleOwner
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.*
import com.dalrivan.speakly.libraries.audioUtils.audio.AudioPlayer
import com.dalrivan.speakly.libraries.audioUtils.audio.AudioPlayerEvent
import com.dalrivan.speakly.libraries.qa.isQaEnabled
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.*
import com.dalrivan.speakly.libraries.speaklyView.utils.Sound
import com.dalrivan.speakly.libraries.speaklyView.utils.playSound
import com.dalrivan.speakly.libraries.speaklyView.view.EasyFlipView
import com.dalrivan.speakly.libraries.speaklyView.view.Tooltip
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.sentry.Breadcrumb
import io.sentry.Sentry
import pl.bclogic.pulsator4droid.library.PulsatorLayout
import timber.log.Timber

/**
 * The superclass receives null, null and 0; the three layout getters below return this class's own
 * layout fields instead.
 */
class WriteCardOld protected constructor() : LifecycleStudyCard(null, null, 0) {
    /**
     * studyTexts go to StudyTextView.setTexts. fullTranslation feeds the back-side text and the
     * translation button, which only appears when it is non-empty. audioUrl is played at both
     * speeds, and specialChars is handed to SpecialCharsHelper.
     */
    data class Data(
        val studyTexts: List<String>,
        val fullTranslation: String,
        val audioUrl: String,
        val specialChars: List<String>
    )

    /**
     * Each event may request parts of the ui to be updated.
     * */
    internal enum class Event {
        /**
         * The GoTo values are raised right after mainContentState has been changed to match. The
         * remaining values report lifecycle, audio, flip, keyboard or input happenings without
         * changing that state.
         */
        CardShowLoading,
        CardShowError,
        CardShowMainContent,
        GoToIntroListening,
        GoToInputInitialAttempt,
        GoToRevealIncorrect,
        GoToInputAnotherAttempt,
        GoToRevealCorrect,
        GoToReadyForNext,
        InputTextChanges,
        InputClicked,
        AudioSlowRequested,
        AudioNormalStartedPlaying,
        AudioSlowStartedPlaying,
        AudioNormalFinishedPlaying,
        AudioSlowFinishedPlaying,
        FlippedToBack,
        FlippedToFront,
        KeyboardShown,
        KeyboardHidden,
        RequestShowKeyboard,
        RequestHideKeyboard
    }

    /**
     * Every callback has an empty default, so a caller overrides only those it needs; the card
     * calls them from its submit, next and audio handlers.
     */
    open class Listener : LifecycleStudyCard.Listener() {
        open fun onCorrectAnswer() {
        }

        open fun onIncorrectAnswer(attemptCount: Int) {
        }

        open fun onNextClicked() {
        }

        open fun onContinueRequested() {
        }
    }

    /**
     * The registered lifecycle listener is cast on every read, so a listener that is not a
     * WriteCardOld.Listener throws ClassCastException at the first callback.
     */
    internal val listener: Listener
        get() = super.getLifecycleCardListener() as Listener

    /**
     * Forward path: Intro, then IntroListening on the first listen tap, then InputInitialAttempt
     * when that audio finishes or fails; a submission then moves to CorrectReveal or
     * IncorrectReveal. With autoPronunciation outside singleAttemptMode, the audio that follows
     * moves IncorrectReveal to InputAnotherAttempt and CorrectReveal to CorrectReadyToContinue. A
     * player error also moves IncorrectReveal to InputAnotherAttempt.
     */
    internal enum class MainContentState {
        Intro,
        IntroListening,
        InputInitialAttempt,
        IncorrectReveal,
        InputAnotherAttempt,
        CorrectReveal,
        CorrectReadyToContinue
    }

    /**
     * speed is passed to setSpeed. The constant's name is also the tag given to the player and
     * read back with valueOf in handleAudioEvent, so the two must stay in step.
     */
    private enum class AudioSpeed(val speed: Float) {
        Normal(1f),
        Slow(0.75f)
    }

    /**
     * Changed only by setData and by player events in handleAudioEvent; tap handlers read it to
     * choose between resuming, replaying and ignoring the tap.
     */
    private enum class AudioState {
        AudioIdle,
        AudioLoading,
        AudioPlaying,
        AudioError
    }

    /**
     * Reset to 0 by setData and raised once per incorrect submission. Outside singleAttemptMode it
     * is the count reported to onIncorrectAnswer, so a third wrong answer reports 3.
     */
    internal var attemptCount: Int = 0
    private var layoutMainContent: Int = 0
    private var layoutLoading: Int = 0
    private var layoutError: Int = 0

    private lateinit var data: Data
    internal lateinit var mainContentState: MainContentState
    private lateinit var audioState: AudioState
    private lateinit var audioSpeed: AudioSpeed
    /**
     * Read only through the player getter, so the AudioPlayer is built on first use; reading it
     * before this field is assigned throws.
     */
    private lateinit var playerLazy: Lazy<AudioPlayer>
    /**
     * Disposed in clear, after the player has been released.
     */
    private var playerSubscription: Disposable? = null
    private var keyboardListener: KeyboardListener? = null
    internal lateinit var listenTooltip: Tooltip
    private lateinit var specialCharsHelper: SpecialCharsHelper

    internal val player: AudioPlayer
        get() = playerLazy.value

    /**
     * Receives each QA log text built in logUpdate; the default drops it.
     */
    var logsListener: (String) -> Unit = {}
    /**
     * When true, a submission plays normal-speed audio if the player is idle or has failed, and
     * that audio finishing advances the state. When false, continuing is left to
     * onContinueRequested or to a queued action.
     */
    var autoPronunciation: Boolean = false
    /**
     * When true, each submission ends the exercise. A wrong answer reports attempt 1, and
     * onContinueRequested is called either at once or, with autoPronunciation, when the following
     * audio finishes, instead of moving to another state.
     */
    var singleAttemptMode: Boolean = false

    /**
     * Puts every state field back to its start value (Intro, idle, normal speed, zero attempts)
     * before the views are wired, because initStaticViews reads data and later update passes read
     * the rest.
     */
    fun setData(data: Data) {
        this.data = data
        mainContentState = MainContentState.Intro
        audioState = AudioState.AudioIdle
        audioSpeed = AudioSpeed.Normal
        attemptCount = 0

        initStaticViews()
        // The helper is built after initStaticViews, so it receives the StudyTextView that already
        // holds the study texts.
        specialCharsHelper = SpecialCharsHelper(
            this,
            findView(R.id.Z2),
            data.specialChars
        )
    }

    /**
     * Tears down the UI first, then audio, then keyboard work, and only after that calls
     * super.clear().
     */
    override fun clear() {
        listenTooltip.dismiss()
        specialCharsHelper.clear()
        findView<StudyTextView>(R.id.Z2).reset()
        player.release()
        playerSubscription?.dispose()

        // Keyboard failures are logged to Analytics with their stack trace instead of propagating,
        // so super.clear() still runs.
        try {
            keyboardListener?.stop()
            activity.hideKeyboard()
        } catch (ex: Exception) {
            ex.printStackTrace()
            Analytics.logError(
                ex,
                "WriteCardOld ${ex.stackTraceToString()} ${ex.message}, ${ex.cause}."
            )
        }

        super.clear()
    }

    /**
     * super.init runs before any view lookup here. The player subscription and keyboard listener
     * created in this method are released again in clear.
     */
    override fun init(containerView: ViewGroup, activity: Activity, lifecycleOwner: LifecycleOwner) {
        super.init(containerView, activity, lifecycleOwner)
        listenTooltip = Tooltip(
            findView(R.id.o),
            text = stringDefault(R.string.n8)
        )

        player.attachWindow(activity.window)
        player.bindLifecycle(lifecycleOwner)
        // Observed on the main thread because handleAudioEvent changes views through
        // updateForEvent.
        playerSubscription = player.observeEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleAudioEvent(it)
            }
        keyboardListener = activity.attachKeyboardListener {
            // Keyboard changes outside main content are dropped; the callback's true maps to
            // KeyboardShown and false to KeyboardHidden.
            if (isInState(CardLifecycleState.CardMainContent)) {
                updateForEvent(if (it) Event.KeyboardShown else Event.KeyboardHidden)
            }
        }
    }

    override fun getLayoutMainContent(): Int = layoutMainContent

    override fun getLayoutLoading(): Int = layoutLoading

    override fun getLayoutError(): Int = layoutError

    override fun onPause() {
        super.onPause()
        listenTooltip.dismiss()
    }

    /**
     * Each lifecycle hook turns into one full update pass; most handlers then check that the card
     * is in main content before touching views.
     */
    override fun onShowError() {
        updateForEvent(Event.CardShowError)
    }

    override fun onShowLoading() {
        updateForEvent(Event.CardShowLoading)
    }

    override fun onShowMainContent() {
        updateForEvent(Event.CardShowMainContent)
    }

    /**
     * The same player is used for both normal and slow audio; the speed name is stored on the
     * player so that its events tell which speed they belong to.
     * */
    private fun playAudio(speed: AudioSpeed): AudioPlayer {
        // audioSpeed is set before play, so update passes triggered by the player's loading and
        // start events already draw the controls for the new speed. The player itself is returned.
        return player.apply {
            audioSpeed = speed
            withUrl(speed.name)
            setSpeed(speed.speed)
            play(this@WriteCardOld.data.audioUrl, true)
        }
    }

    /**
     * Does nothing unless QA is enabled. Then the same text, ending in a newline, goes to
     * logsListener, to Timber when Logger is enabled, and to a Sentry breadcrumb.
     */
    private fun logUpdate(event: Event?) {
        if (isQaEnabled()) {
            val log = """
                update:
                  event=$event
                  state=$mainContentState
                  audioState=$audioState
                  audioSpeed=$audioSpeed
            """.trimIndent() + "\n"
            logsListener.invoke(log)
            if (Logger.isEnabled) {
                Timber.d("${describeSource()}: $log")
            }
            val breadcrumb = Breadcrumb().apply {
                setMessage("${describeSource()} -- $log")
            }
            Sentry.addBreadcrumb(breadcrumb)
        }
    }

    /**
     * Only the input and reveal events animate here; every other event returns without touching
     * the view.
     */
    private fun updateMainContentAnimation(event: Event?) {
        // The same guard opens almost every update method, so they do nothing while the loading or
        // error layouts are shown. stopAudioOnPlaying and updateKeyboardFocus have no such guard.
        if (isNotInState(CardLifecycleState.CardMainContent)) return

        when (event) {
            Event.GoToInputInitialAttempt,
            Event.GoToInputAnotherAttempt -> {
                findView<View>(R.id.m).fadeInWithDefaults()
            }

            Event.GoToRevealCorrect,
            Event.GoToRevealIncorrect -> {
                findView<View>(R.id.m).fadeOutWithDefaults(gone = true)
            }

            else ->
                return
        }
    }

    private fun updateAudioListen(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return

        // The handler reads audioState and mainContentState at tap time, not when it is attached.
        // A tap while playing calls resume, and an idle tap in Intro starts the intro listen. An
        // idle tap in the input or correct states replays the audio, while an idle tap in
        // IntroListening or IncorrectReveal does nothing. Any tap after an error retries at normal
        // speed.
        fun View.applyClick(): View = setOnClickIfAbsent {
            when (audioState) {
                AudioState.AudioPlaying -> {
                    player.resume()
                }
                AudioState.AudioIdle -> {
                    when (mainContentState) {
                        MainContentState.Intro -> {
                            mainContentState = MainContentState.IntroListening
                            updateForEvent(Event.GoToIntroListening)
                            playAudio(AudioSpeed.Normal)
                        }
                        MainContentState.InputInitialAttempt,
                        MainContentState.InputAnotherAttempt,
                        MainContentState.CorrectReveal,
                        MainContentState.CorrectReadyToContinue -> {
                            playAudio(AudioSpeed.Normal)
                        }
                        else -> Unit
                    }
                }
                AudioState.AudioError -> {
                    playAudio(AudioSpeed.Normal)
                }
                else -> Unit
            }
        }

        // This idle reset runs whatever the speed, so after slow audio ends o is enabled again, q
        // and p are hidden, and o and p share the same tap handler.
        if (audioState == AudioState.AudioIdle) {
            findView<View>(R.id.o)
                .enable()
                .deactivate()
                .applyClick()
                .alongWith(findView<View>(R.id.q).hide())
                .alongWith(findView<View>(R.id.p).hide().applyClick())
            findView<PulsatorLayout>(R.id.r).l()
        }

        // Per speed: normal loading disables o and clears its listeners, and normal playing
        // enables and activates o. A normal error disables o but still gives it a tap handler, and
        // shows p. During slow playback only o's listeners are cleared.
        when (audioSpeed) {
            AudioSpeed.Normal -> {
                when (audioState) {
                    AudioState.AudioLoading -> {
                        findView<View>(R.id.o)
                            .disable()
                            .clearListeners()
                            .alongWith(findView<View>(R.id.q).show())
                            .alongWith(findView<View>(R.id.p).hide())
                        findView<PulsatorLayout>(R.id.r).l()
                    }
                    AudioState.AudioPlaying -> {
                        findView<View>(R.id.o)
                            .enable()
                            .activate()
                            .applyClick()
                            .alongWith(findView<View>(R.id.q).hide())
                            .alongWith(findView<View>(R.id.p).hide())
                        findView<PulsatorLayout>(R.id.r).bringToFront()
                        findView<PulsatorLayout>(R.id.r).k()
                    }
                    AudioState.AudioError -> {
                        findView<View>(R.id.o)
                            .disable()
                            .applyClick()
                            .alongWith(findView<View>(R.id.q).hide())
                            .alongWith(findView<View>(R.id.p).show())
                        findView<PulsatorLayout>(R.id.r).l()
                    }
                    else -> Unit
                }
            }
            AudioSpeed.Slow -> {
                when (audioState) {
                    AudioState.AudioPlaying -> {
                        findView<View>(R.id.o)
                            .clearListeners()
                    }
                    else -> Unit
                }
            }
        }

        // Example: if r's top is 200 px and 16 dp is 48 px, offset is 152 and r moves up by 152
        // px, ending 16 dp below the top of its parent.
        when (event) {
            Event.GoToInputInitialAttempt -> {
                val offset = findView<PulsatorLayout>(R.id.r).top.toFloat() - dpToPx(16)
                findView<View>(R.id.r)
                    .animateWithDefaults(duration = 400L, translationY = -offset)
            }
            // Slow playback swaps the two controls. o shrinks from 72 to 48 dp and r fades to 0.25
            // while sliding 76 dp left, while updateAudioSlow grows s from 48 to 72 dp in the same
            // pass. AudioSlowFinishedPlaying undoes both.
            Event.AudioSlowRequested -> {
                findView<View>(R.id.o)
                    .animateSizeWithDefaults(duration = 400L, oldSize = dpToPx(72), newSize = dpToPx(48))
                findView<View>(R.id.r)
                    .animateWithDefaults(duration = 400L, alpha = 0.25f, translationX = dpToPxFloat(-76f))
            }
            Event.AudioSlowFinishedPlaying -> {
                findView<View>(R.id.o)
                    .animateSizeWithDefaults(duration = 400L, oldSize = dpToPx(48), newSize = dpToPx(72))
                findView<View>(R.id.r)
                    .animateWithDefaults(duration = 400L, alpha = 1f, translationX = dpToPxFloat(0f))
            }
            else -> { /* no-op */ }
        }
    }

    /**
     * While normal audio loads or plays, s is disabled; it is enabled again once the player is
     * idle or has failed.
     */
    private fun updateAudioSlow(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return

        when (audioSpeed) {
            AudioSpeed.Normal -> {
                when (audioState) {
                    AudioState.AudioLoading,
                    AudioState.AudioPlaying -> {
                        findView<View>(R.id.s).disable()
                    }
                    AudioState.AudioIdle,
                    AudioState.AudioError -> {
                        findView<View>(R.id.s).enable()
                    }
                    else -> Unit
                }
            }
            AudioSpeed.Slow -> {
                when (audioState) {
                    AudioState.AudioLoading,
                    AudioState.AudioError,
                    AudioState.AudioIdle -> {
                        findView<PulsatorLayout>(R.id.t).l()
                    }
                    AudioState.AudioPlaying -> {
                        findView<PulsatorLayout>(R.id.t)
                            .apply {
                                k()
                                bringToFront()
                            }
                    }
                    else -> Unit
                }
            }
        }

        // The slow tap handler is attached on CardShowMainContent and reads audioState when
        // tapped. While playing it calls resume; when idle or failed it raises AudioSlowRequested
        // for the animations and then starts slow audio.
        when (event) {
            Event.CardShowMainContent -> {
                findView<View>(R.id.t).makeInvisible()
                findView<ImageView>(R.id.s).setOnClickAction {
                    when (audioState) {
                        AudioState.AudioPlaying -> {
                            player.resume()
                        }
                        AudioState.AudioIdle,
                        AudioState.AudioError -> {
                            updateForEvent(Event.AudioSlowRequested)
                            playAudio(AudioSpeed.Slow)
                        }
                        else -> Unit
                    }
                }
            }
            Event.AudioSlowRequested -> {
                findView<View>(R.id.s)
                    .animateSizeWithDefaults(duration = 400L, oldSize = dpToPx(48), newSize = dpToPx(72))
                findView<View>(R.id.t)
                    .animateWithDefaults(duration = 400L, translationX = dpToPxFloat(-76f))
            }
            Event.AudioSlowFinishedPlaying -> {
                findView<View>(R.id.s)
                    .animateSizeWithDefaults(duration = 400L, oldSize = dpToPx(72), newSize = dpToPx(48))
                findView<View>(R.id.t)
                    .animateWithDefaults(duration = 400L, translationX = dpToPxFloat(0f))
            }
            // Normal playback dims t to 0.25, and its end restores full alpha; show() comes first
            // because t was made invisible on CardShowMainContent.
            Event.AudioNormalStartedPlaying -> {
                findView<View>(R.id.t)
                    .animateWithDefaults(duration = 400L, alpha = 0.25f)
            }
            Event.AudioNormalFinishedPlaying -> {
                findView<View>(R.id.t)
                    .show()
                    .animateWithDefaults(duration = 400L, alpha = 1f)
            }
            // t fades in at the first input step only when the last audio did not fail, and its
            // alpha is then set to 1 directly.
            Event.GoToInputInitialAttempt -> {
                if (audioState != AudioState.AudioError) {
                    findView<PulsatorLayout>(R.id.t).fadeInWithDefaults().setAlpha(1f)
                }
            }
            else -> { /* no-op */ }
        }
    }

    /**
     * The background fades in when input begins and takes the w0 color on a correct reveal; an
     * incorrect reveal leaves it unchanged.
     */
    private fun updateBackgroundColor(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return
        when (event) {
            Event.GoToInputInitialAttempt -> {
                findView<View>(R.id.z)
                    .fadeInWithDefaults()
            }
            Event.GoToRevealCorrect -> {
                findView<View>(R.id.z)
                    .setBackgroundColor(color(R.color.w0))
            }
            else -> { /* no-op */ }
        }
    }

    /**
     * OneShotPreDrawListener runs the closure once, right before D's next draw, when layout sizes
     * are known, and then removes itself.
     */
    private fun updateCardFullTranslation(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return
        if (event == Event.CardShowMainContent) {
            val view = findView<View>(R.id.D)
            OneShotPreDrawListener.add(
                view,
                WriteCardOldUpdateCardFullTranslationInlinedDoOnPreDrawClosure(view, this)
            )
        }
    }

    private fun updateCardFade(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return
        if (event == Event.GoToRevealCorrect) {
            findView<View>(R.id.L).bloopWithDefaults()
        }
    }

    /**
     * On a correct reveal X takes color r and starts a circular reveal with 500; an incorrect
     * reveal changes nothing here.
     */
    private fun updateViewBackground(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return
        if (event == Event.GoToRevealCorrect) {
            findView<View>(R.id.X).apply {
                setBackgroundColor(color(R.color.r))
                circularReveal(500)
            }
        }
    }

    /**
     * Order matters: updateInput focuses the StudyTextView before updateKeyboardFocus opens the
     * keyboard, and logUpdate runs last so it records the state after all handlers. Called with no
     * event, it only redraws from the current state. Click handlers and player events call back
     * into it after setting the new state, so every handler in the pass sees that state.
     */
    internal fun updateForEvent(event: Event? = null) {
        updateCardFullTranslation(event)
        updateIntroAnimation(event)
        updateListenTooltip(event)
        updateAudioListen(event)
        updateAudioSlow(event)
        updateMainContentAnimation(event)
        updateCardFade(event)
        updateFullTranslation(event)
        updateInput(event)
        updateReveal(event)
        updateNext(event)
        updateBackgroundColor(event)
        updateViewBackground(event)
        updateSpecialChars(event)
        updateKeyboardFocus(event)
        stopAudioOnPlaying(event)
        logUpdate(event)
    }

    /**
     * The translation button appears and gets its flip handler only when fullTranslation is
     * non-empty; a correct reveal swaps its background to drawable X.
     */
    private fun updateFullTranslation(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return
        when (event) {
            Event.GoToInputInitialAttempt -> {
                if (data.fullTranslation.isNotEmpty()) {
                    findView<ImageView>(R.id.J0)
                        .fadeInWithDefaults()
                        .setOnClickAction {
                            flipCard()
                        }
                }
            }
            Event.GoToRevealCorrect -> {
                findView<ImageView>(R.id.J0).background = drawable(R.drawable.X)
            }
            else -> { /* no-op */ }
        }
    }

    /**
     * j1 fades out when the first listen tap starts the intro audio.
     */
    private fun updateIntroAnimation(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return
        when (event) {
            Event.GoToIntroListening -> {
                findView<View>(R.id.j1)
                    .fadeOutWithDefaults()
            }
            else -> { /* no-op */ }
        }
    }

    /**
     * On showing main content, the tooltip is queued through createActionQueue(400). Starting the
     * intro listen dismisses it, as do onPause and clear.
     */
    private fun updateListenTooltip(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return

        when (event) {
            Event.CardShowMainContent -> {
                this.createActionQueue(400) {
                    listenTooltip.show()
                }
            }
            Event.GoToIntroListening -> {
                listenTooltip.dismiss()
            }
            else -> { /* no-op */ }
        }
    }

    /**
     * The next button appears disabled on a correct reveal. It is enabled only by
     * GoToReadyForNext, which handleAudioEvent raises when audio finishes in CorrectReveal with
     * autoPronunciation outside singleAttemptMode. Its tap handler is attached on
     * CardShowMainContent.
     */
    private fun updateNext(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return
        when (event) {
            Event.GoToRevealCorrect -> {
                findView<View>(R.id.K1)
                    .disable()
                    .fadeInWithDefaults()
            }
            Event.GoToReadyForNext -> {
                findView<View>(R.id.K1)
                    .enable()
            }
            Event.CardShowMainContent -> {
                findView<TextView>(R.id.K1).setOnClickAction {
                    listener.onNextClicked()
                }
            }
            else -> { /* no-op */ }
        }
    }

    /**
     * Has no main-content guard; it acts on CardShowLoading, and only while audio is playing.
     */
    private fun stopAudioOnPlaying(event: Event?) {
        if (event == Event.CardShowLoading && audioState == AudioState.AudioPlaying) {
            player.resume()
        }
    }

    /**
     * Besides the submit handler, this pass sets the button's enabled state from mainContentState,
     * fades it on input and correct-reveal events, and swaps its text when validateInputs changes.
     */
    private fun updateReveal(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return

        findView<TextSwitcher>(R.id.E2)
            .setOnClickIfAbsent {
                // In single-attempt mode a wrong answer always reports attempt 1. Without
                // autoPronunciation, onContinueRequested is called at once for either result.
                if (singleAttemptMode) {
                    if (findView<StudyTextView>(R.id.Z2).areAllInputsFilled()) {
                        playSound(Sound.ANSWER_CORRECT)
                        mainContentState = MainContentState.CorrectReveal
                        listener.onCorrectAnswer()

                        if (autoPronunciation) {
                            when (audioState) {
                                AudioState.AudioIdle,
                                AudioState.AudioError -> {
                                    playAudio(AudioSpeed.Normal)
                                }
                                else -> { /* do nothing */ }
                            }
                        } else {
                            listener.onContinueRequested()
                        }

                        updateForEvent(Event.GoToRevealCorrect)
                    } else {
                        playSound(Sound.ANSWER_INCORRECT)
                        mainContentState = MainContentState.IncorrectReveal
                        attemptCount++
                        listener.onIncorrectAnswer(1)

                        if (autoPronunciation) {
                            when (audioState) {
                                AudioState.AudioIdle,
                                AudioState.AudioError -> {
                                    playAudio(AudioSpeed.Normal)
                                }
                                else -> { /* do nothing */ }
                            }
                        } else {
                            listener.onContinueRequested()
                        }

                        updateForEvent(Event.GoToRevealIncorrect)
                    }
                } else {
                    // Outside single-attempt mode, a correct answer always queues a follow-up with
                    // 600. A wrong answer queues one only without autoPronunciation, because with
                    // it the finishing audio moves the card to InputAnotherAttempt.
                    if (findView<StudyTextView>(R.id.Z2).areAllInputsFilled()) {
                        playSound(Sound.ANSWER_CORRECT)
                        mainContentState = MainContentState.CorrectReveal
                        listener.onCorrectAnswer()

                        if (autoPronunciation) {
                            when (audioState) {
                                AudioState.AudioIdle,
                                AudioState.AudioError -> {
                                    playAudio(AudioSpeed.Normal)
                                }
                                else -> { /* do nothing */ }
                            }
                        }
                        this.createActionQueue(600, WriteCardOldUpdateRevealClosure1x1(this))

                        updateForEvent(Event.GoToRevealCorrect)
                    } else {
                        playSound(Sound.ANSWER_INCORRECT)
                        mainContentState = MainContentState.IncorrectReveal
                        attemptCount++
                        listener.onIncorrectAnswer(attemptCount)

                        if (autoPronunciation) {
                            when (audioState) {
                                AudioState.AudioIdle,
                                AudioState.AudioError -> {
                                    playAudio(AudioSpeed.Normal)
                                }
                                else -> { /* do nothing */ }
                            }
                        } else {
                            this.createActionQueue(600, WriteCardOldUpdateRevealClosure1x2(this))
                        }

                        updateForEvent(Event.GoToRevealIncorrect)
                    }
                }
            }

        // During IncorrectReveal the button stays disabled while audio loads, plays or sits idle,
        // and is enabled only after a player error.
        when (mainContentState) {
            MainContentState.InputInitialAttempt,
            MainContentState.InputAnotherAttempt -> {
                findView<View>(R.id.E2)
                    .show()
                    .enable()
            }
            MainContentState.IncorrectReveal -> {
                when (audioState) {
                    AudioState.AudioLoading,
                    AudioState.AudioPlaying,
                    AudioState.AudioIdle -> {
                        findView<View>(R.id.E2)
                            .disable()
                    }
                    AudioState.AudioError -> {
                        findView<View>(R.id.E2)
                            .enable()
                    }
                    else -> Unit
                }
            }
            else -> { /* no-op */ }
        }

        when (event) {
            Event.GoToInputInitialAttempt -> findView<View>(R.id.E2)
                .fadeInWithDefaults()
                .enable()
            Event.GoToRevealCorrect -> findView<View>(R.id.E2)
                .fadeOutWithDefaults()
            else -> { /* no-op */ }
        }

        // Only set the text when it changed.
        val oldText = findView<TextSwitcher>(R.id.E2).currentView.let {
            (it as TextView).text
        }
        // The text choice follows validateInputs(): O4 when it returns true, s0 otherwise.
        // TextSwitcher.setText moves to its next child and plays the in and out animations set in
        // initStaticViews, which is why unchanged text is skipped.
        val newText = stringDefault(if (findView<StudyTextView>(R.id.Z2).validateInputs()) R.string.O4 else R.string.s0)
        if (newText != oldText) {
            findView<TextSwitcher>(R.id.E2).setText(newText)
        }
    }

    /**
     * Only input events and flips act here; a flip back to the front refocuses the input only in
     * the two input states.
     */
    private fun updateInput(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return
        when (event) {
            Event.GoToInputAnotherAttempt -> {
                findView<StudyTextView>(R.id.Z2).startAnotherAttempt()
            }
            Event.GoToRevealCorrect,
            Event.GoToRevealIncorrect -> {
                findView<StudyTextView>(R.id.Z2).showResult()
            }
            Event.FlippedToFront -> {
                when (mainContentState) {
                    MainContentState.InputInitialAttempt,
                    MainContentState.InputAnotherAttempt -> {
                        findView<StudyTextView>(R.id.Z2).focusInput()
                    }
                    else -> { /* no-op */ }
                }
            }
            Event.GoToInputInitialAttempt -> {
                findView<StudyTextView>(R.id.Z2).fadeInWithDefaults().focusInput()
            }
            else -> { /* no-op */ }
        }
    }

    /**
     * Has no main-content guard, so hide requests work in any lifecycle state. closeKeyboard hides
     * the keyboard from the focused input when there is one, and from the activity otherwise;
     * openKeyboard acts only in the two input states.
     */
    private fun updateKeyboardFocus(event: Event?) {
        fun closeKeyboard(): Unit =
            findView<StudyTextView>(R.id.Z2).focusedInput_2?.hideKeyboardFromInput()
                ?: activity.hideKeyboard()

        fun openKeyboard() {
            when (mainContentState) {
                MainContentState.InputInitialAttempt,
                MainContentState.InputAnotherAttempt -> {
                    findView<StudyTextView>(R.id.Z2).focusedInput_2.showKeyboardOnFocus()
                }
                else -> Unit
            }
        }

        when (event) {
            Event.GoToInputInitialAttempt,
            Event.GoToInputAnotherAttempt,
            Event.InputClicked,
            Event.FlippedToFront,
            Event.RequestShowKeyboard -> {
                openKeyboard()
            }
            Event.FlippedToBack,
            Event.GoToRevealCorrect,
            Event.RequestHideKeyboard -> {
                closeKeyboard()
            }
            else -> { /* no-op */
            }
        }
    }

    /**
     * Typing, input clicks and the keyboard appearing refresh the suggestions; the keyboard hiding
     * hides them.
     */
    private fun updateSpecialChars(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return
        when (event) {
            Event.InputTextChanges,
            Event.InputClicked -> {
                specialCharsHelper.updateSuggestions()
            }
            Event.KeyboardShown -> {
                specialCharsHelper.updateSuggestions()
            }
            Event.KeyboardHidden -> {
                specialCharsHelper.hide()
            }
            else -> Unit
        }
    }

    /**
     * Both parameters are ignored; the event comes from asking the flip view which side is now in
     * front.
     */
    private fun onFlipStateChanged(
        easyFlipView: EasyFlipView,
        newState: EasyFlipView.FlipState
    ) {
        updateForEvent(
            if (findView<EasyFlipView>(R.id.I0).isFrontSide()) Event.FlippedToFront else Event.FlippedToBack
        )
    }

    internal fun flipCard() {
        findView<EasyFlipView>(R.id.I0).flip()
    }

    /**
     * Wires the views whose content depends only on data; setData calls it after data has been
     * assigned.
     */
    private fun initStaticViews() {
        findView<EasyFlipView>(R.id.I0)
            .setOnFlipListener { view, newState ->
                onFlipStateChanged(
                    view,
                    newState
                )
            }

        findView<StudyTextView>(R.id.Z2).apply {
            setTexts(data.studyTexts)
            // onTextChanged performs a click on the submit button, so the submit handler runs.
            // onInputRemoved raises InputClicked, onInputsUpdated raises InputTextChanges, and
            // onReveal and onHide redraw with no event.
            setListener(object : StudyTextView.Listener {
                override fun onTextChanged() {
                    this@WriteCardOld.findView<TextSwitcher>(R.id.E2).performClick()
                }

                override fun onInputRemoved() {
                    updateForEvent(Event.InputClicked)
                }

                override fun onInputsUpdated() {
                    updateForEvent(Event.InputTextChanges)
                }

                override fun onReveal() {
                    updateForEvent()
                }

                override fun onHide() {
                    updateForEvent()
                }
            })
        }

        // New text fades in from half to full alpha over 400 ms, while the old text disappears at
        // once.
        findView<TextSwitcher>(R.id.E2).apply {
            inAnimation = AlphaAnimation(0.5f, 1f).apply {
                duration = 400
            }
            outAnimation = AlphaAnimation(1f, 0f).apply {
                duration = 0
            }
        }

        // Tapping L0 flips the card, and K0 shows fullTranslation as plain text.
        findView<TextView>(R.id.L0)
            .setOnClickAction {
                flipCard()
            }

        findView<TextView>(R.id.K0)
            .setPlainText(data.fullTranslation)
    }

    /**
     * The speed comes from the event's tag, before any state changes. A missing data or tag throws
     * NullPointerException, and a tag that names no AudioSpeed throws IllegalArgumentException.
     */
    internal fun handleAudioEvent(it: AudioPlayerEvent) {
        val speed = AudioSpeed.valueOf(it.data!!.tag!!)
        if (it is AudioPlayerEvent.LoadingStarted) {
            audioState = AudioState.AudioLoading
            updateForEvent()
        } else if (it is AudioPlayerEvent.AudioStarted) {
            audioState = AudioState.AudioPlaying
            updateForEvent(
                when (speed) {
                    AudioSpeed.Normal -> Event.AudioNormalStartedPlaying
                    AudioSpeed.Slow -> Event.AudioSlowStartedPlaying
                }
            )
        } else if (it is AudioPlayerEvent.AudioFinished) {
            // The speed-specific event runs while audioState is still AudioPlaying; only then is
            // it set to idle and the follow-up state chosen. For example, finishing the intro
            // audio moves IntroListening to InputInitialAttempt and raises
            // GoToInputInitialAttempt.
            when (speed) {
                AudioSpeed.Normal -> updateForEvent(Event.AudioNormalFinishedPlaying)
                AudioSpeed.Slow -> updateForEvent(Event.AudioSlowFinishedPlaying)
            }
            audioState = AudioState.AudioIdle
            val event = when (mainContentState) {
                MainContentState.IntroListening -> {
                    mainContentState = MainContentState.InputInitialAttempt
                    Event.GoToInputInitialAttempt
                }
                // In single-attempt mode both reveal states hand control to onContinueRequested
                // and return without a final update pass. Otherwise the state advances only with
                // autoPronunciation, and a null event gives a plain redraw.
                MainContentState.IncorrectReveal -> {
                    if (singleAttemptMode) {
                        listener.onContinueRequested()
                        return
                    }
                    if (autoPronunciation) {
                        mainContentState = MainContentState.InputAnotherAttempt
                        Event.GoToInputAnotherAttempt
                    } else {
                        null
                    }
                }
                MainContentState.CorrectReveal -> {
                    if (singleAttemptMode) {
                        listener.onContinueRequested()
                        return
                    }
                    if (autoPronunciation) {
                        mainContentState = MainContentState.CorrectReadyToContinue
                        Event.GoToReadyForNext
                    } else {
                        null
                    }
                }
                else -> null
            }
            updateForEvent(event)
        } else if (it is AudioPlayerEvent.PlayerError) {
            // A player error moves these two waiting states forward as if the audio had finished,
            // even without autoPronunciation; in any other state only the error controls are
            // redrawn.
            audioState = AudioState.AudioError
            val event = when (mainContentState) {
                MainContentState.IncorrectReveal -> {
                    mainContentState = MainContentState.InputAnotherAttempt
                    Event.GoToInputAnotherAttempt
                }
                MainContentState.IntroListening -> {
                    mainContentState = MainContentState.InputInitialAttempt
                    Event.GoToInputInitialAttempt
                }
                else -> null
            }
            updateForEvent(event)
        }
    }
}
