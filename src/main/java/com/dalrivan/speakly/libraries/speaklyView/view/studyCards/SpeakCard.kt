/*
 * Drives one speaking-practice study card: the learner reveals a sentence step by step, then holds
 * a button to record themselves, and the recording is matched against the foreign-language text
 * until it is correct, skipped, revealed without voice recognition, or out of tries. Every change
 * goes through handleEvent, which hands one Event (or null) to a fixed series of update functions;
 * each function changes only its own views for the events and states it cares about. Two private
 * state machines are shared by all of them: mainContentState (reveal and outcome) and
 * pronunciationState (audio playback). Call attach before any input arrives, then setData for each
 * card, and clear when the card goes away.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.getPluralString
import com.dalrivan.speakly.libraries.androidUtils.getStringDefault
import com.dalrivan.speakly.libraries.androidUtils.hasPermission
import com.dalrivan.speakly.libraries.androidUtils.isAtLeast
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionEngine
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecorder
import com.dalrivan.speakly.core.audioutils.vr.VrMatchResult
import com.dalrivan.speakly.core.audioutils.vr.VrResult
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.AudioPlayerEvent
import com.dalrivan.speakly.core.audioutils.player.Sound
import com.dalrivan.speakly.libraries.qa.isQaEnabled
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.libraries.speaklyDomain.UserLang
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.activate
import com.dalrivan.speakly.libraries.speaklyView.functions.animateExpandWithMeasure
import com.dalrivan.speakly.libraries.speaklyView.functions.animateSize
import com.dalrivan.speakly.libraries.speaklyView.functions.bloop
import com.dalrivan.speakly.libraries.speaklyView.functions.clearBackground
import com.dalrivan.speakly.libraries.speaklyView.functions.crossFadeBackground
import com.dalrivan.speakly.libraries.speaklyView.functions.crossFadeImage
import com.dalrivan.speakly.libraries.speaklyView.functions.deactivate
import com.dalrivan.speakly.libraries.speaklyView.functions.dp
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeIn
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeOut
import com.dalrivan.speakly.libraries.speaklyView.functions.findById
import com.dalrivan.speakly.libraries.speaklyView.functions.getColorRes
import com.dalrivan.speakly.libraries.speaklyView.functions.getDrawableRes
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.makeInvisible
import com.dalrivan.speakly.libraries.speaklyView.functions.makeOpaque
import com.dalrivan.speakly.libraries.speaklyView.functions.makeTranslucent
import com.dalrivan.speakly.libraries.speaklyView.functions.pick
import com.dalrivan.speakly.libraries.speaklyView.functions.removeClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.requestPermissionsSafe
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.setTintColor
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.functions.showShortToastRes
import com.dalrivan.speakly.libraries.speaklyView.utils.playSound
import com.dalrivan.speakly.libraries.speaklyView.view.Tooltip
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.dialogs.SkippingOptionsDialog
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.SpeakCardTextState
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyText
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyTextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

/**
 * Study card view that also receives the clicks of the skipping-options dialog. Input comes from
 * view clicks, the record button's touch listener, player events and the voice recognition
 * callback, and every one of them ends in handleEvent.
 */
class SpeakCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LifecycleStudyCard(context, attrs, defStyleAttr), SkippingOptionsDialog.ClickListener {

    /**
     * Card content; lateinit, so setData must run before initStaticViews, any handleEvent or
     * onFocusChanged reads it.
     */
    private lateinit var data: Data
    /**
     * The player and the recognition engine below are built on first use through lazy, so an
     * instance exists only once a method touches it.
     */
    private val player: AudioPlayer by lazy(SpeakCardSpecialInlinedInjectDefaultClosure(null))
    private val vrEngine: VoiceRecognitionEngine by lazy(SpeakCardSpecialInlinedInjectDefaultClosure2(null))

    /**
     * When true, the reference pronunciation plays by itself after a failed try and at every end
     * state; updatePronunciation reads it each time, so a change counts from the next event
     * onward.
     */
    var autoPronunciation: Boolean = true
    /**
     * Chooses the voice path (record button, H2 and F2 buttons) or the no-voice path (N1 and M1
     * buttons). initStaticViews reads it for the tooltip anchor, so set it before setData.
     */
    var vrAvailable: Boolean = true

    /**
     * Reveal and outcome state. Click handlers and the recognition callback assign it before they
     * call handleEvent, so the update functions already see the new value.
     */
    private var mainContentState = MainContentState.Initial
    /**
     * Written only by onPlayerEvent and setData; updatePronunciation maps it to one of three
     * pronunciation views.
     */
    private var pronunciationState = PronunciationState.AudioIdle
    /**
     * Tries left for this card. Only a voice match that fails decrements it; handleIncorrect ends
     * the card when it reaches 0. Example: 3 → 2 → 1 → 0 after three wrong matches.
     */
    private var remainingAttempts = 3
    private lateinit var backgroundView: View
    /**
     * Coroutine job that collects player events; created in attach and cancelled in clear.
     */
    private var disposable: Job? = null
    /**
     * Tooltip for this card, or null when it has already been shown three times or recording is
     * blocked. updateTooltip may swap it for a new one.
     */
    private var tooltip: Tooltip? = null
    /**
     * Host fragment for the skipping-options dialog; while it is null, showSkippingOptions does
     * nothing. clear sets it back to null.
     */
    var fragment: Fragment? = null

    /**
     * Receives the state dump that logUpdate builds, and only when QA mode is on; the default does
     * nothing.
     */
    var logsListener: (String) -> Unit = {}

    /**
     * The base card's listener cast to this card's Listener type; if another type was installed,
     * the cast throws ClassCastException on first use.
     */
    internal val listener: Listener
        get() = lifecycleCardListener as Listener

    override val layoutMainContent: Int = R.layout.R
    override val layoutLoading: Int = R.layout.M
    override val layoutError: Int = R.layout.J

    /**
     * Turns player events into pronunciationState and calls handleEvent with no event. With null,
     * the only things that change are the state-driven pronunciation icons in updatePronunciation
     * (plus the QA log). Any other event type is ignored.
     */
    private fun onPlayerEvent(event: AudioPlayerEvent) {
        when (event) {
            is AudioPlayerEvent.LoadingStarted -> {
                pronunciationState = PronunciationState.AudioLoading
                handleEvent()
            }
            is AudioPlayerEvent.AudioStarted -> {
                pronunciationState = PronunciationState.AudioPlaying
                handleEvent()
            }
            is AudioPlayerEvent.AudioFinished -> {
                pronunciationState = PronunciationState.AudioIdle
                handleEvent()
            }
            is AudioPlayerEvent.PlayerError -> {
                pronunciationState = PronunciationState.AudioError
                handleEvent()
            }
            else -> {}
        }
    }

    private fun hasRecordAudioPermission(): Boolean {
        return context.hasPermission(Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Sets up the views that depend only on the data: the status-text animations, the study text,
     * the blocked-recording notice, the tooltip, and the favourite and skip buttons. setData calls
     * it once per card.
     */
    private fun initStaticViews() {
        // New status text fades in from half opacity over 400 ms, and the old text is removed at
        // once (0 ms), so the two never cross-fade.
        findById<TextSwitcher>(R.id.i1).inAnimation = AlphaAnimation(0.5f, 1f).apply { duration = 400L }
        findById<TextSwitcher>(R.id.i1).outAnimation = AlphaAnimation(1f, 0f).apply { duration = 0L }
        findById<StudyTextView>(R.id.Z2).setText(StudyText.SpeakCardText(data.textInFlangParts))

        // Creates the shown-counter key with 0 when it is missing, so the read below finds a real
        // count and not its -1 fallback.
        Prefs.putIfAbsent("studyArea.speakCard.PREF_TIMES_CTA_TOOLTIP_SHOWN", 0)

        // When recording is blocked, the w2 notice is shown and no tooltip is created at all.
        if (data.shouldBlockRecording) {
            findById<View>(R.id.w2).show()
        } else {
            findById<View>(R.id.w2).hide()
            // The counter goes up in updateTooltip each time a tooltip is shown. Example: after
            // three shows it reads 3, 3 < 3 is false, and tooltip stays null for later cards.
            val showCount = Prefs.preferences.getInt("studyArea.speakCard.PREF_TIMES_CTA_TOOLTIP_SHOWN", -1)
            if (showCount < 3) {
                // The tooltip is anchored to the record button (u2) on the voice path and to the
                // no-voice reveal-answer button (M1) otherwise.
                tooltip = if (vrAvailable) {
                    Tooltip(
                        view = findById<View>(R.id.u2),
                        text = getStringDefault(R.string.D4)
                    )
                } else {
                    Tooltip(
                        view = findById<View>(R.id.M1),
                        text = getStringDefault(R.string.N4)
                    )
                }
            }
        }

        // The icon follows data.isFavourite. The click below only tells the listener; it does not
        // flip the flag itself. onFocusChanged redraws the icon with the same rule.
        findById<ImageView>(R.id.z0).setImageResource(if (data.isFavourite) R.drawable.G1 else R.drawable.F1)
        // Add or remove is chosen by reading data.isFavourite at click time, not when the card was
        // set up.
        findById<ImageView>(R.id.z0).setOnClickAction {
            if (data.isFavourite) {
                listener.onRemoveFavourite()
            } else {
                listener.onAddFavourite()
            }
        }
        findById<ImageView>(R.id.E0).setOnClickAction { listener.onSkipRequested() }
    }

    private fun isVrUnavailable(): Boolean {
        return !vrAvailable
    }

    /**
     * Request code 1 must match the check in onPermissionResult. The base Listener's
     * provideFragment throws, so any listener on this path has to override it.
     */
    private fun requestRecordPermission() {
        listener.provideFragment().requestPermissionsSafe(1, Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Input to handleEvent. Singleton events are matched with === or plain when branches; the
     * events that carry data (OnMatchResult, OnRecorderWarning, GoToAnotherAttempt) are matched
     * with is. No update function reacts to OnRecognizingError or CardShowError, so those two only
     * reach logUpdate.
     */
    private sealed class Event {
        object OnRecognizingError : Event()
        class OnMatchResult(val vrMatchResult: VrMatchResult) : Event()

        object GoToPartiallyRevealedState1 : Event()
        object GoToPartiallyRevealedState2 : Event()
        object GoToFullyRevealed : Event()
        object GoToEnd : Event()

        object CardShowLoading : Event()
        object CardShowError : Event()
        object CardShowMainContent : Event()

        object OnRecordingFinished : Event()
        object OnRecordingStarted : Event()

        class OnRecorderWarning(val warning: VoiceRecorder.Warning) : Event()
        object OnRecorderVoiceStarted : Event()
        class GoToAnotherAttempt(val reason : VrIncorrectReason) : Event()

        object OnRecognizingStarted : Event()
    }

    /**
     * Runs in QA mode only. It records the event and both state machines after all other updates
     * have run: to logsListener always, to Timber when Logger is enabled, and to Sentry as a
     * breadcrumb.
     */
    private fun logUpdate(event: Event?) {
        if (isQaEnabled()) {
            val state = "update:\n  event=${event}\n  state=$mainContentState\n  pronunciationState=$pronunciationState\n  autoPronunciation=$autoPronunciation\n"
            logsListener.invoke(state)
            if (Logger.isEnabled) {
                Timber.d("${describeSource()}: $state")
            }
            val breadcrumb = Breadcrumb()
            breadcrumb.setMessage(describeSource() + " -- " + state);
            Sentry.addBreadcrumb(breadcrumb);
        }
    }

    /**
     * Shows the skip dialog in the fragment's child fragment manager with this card as its click
     * listener; the onPrimary, onSecondary and onTextOptionClick overrides below handle its
     * answers.
     */
    private fun showSkippingOptions() {
        fragment?.let {
            val skippingOptionsDialog = SkippingOptionsDialog()
            skippingOptionsDialog.setClickListener(this)
            skippingOptionsDialog.show(it.childFragmentManager, skippingOptionsDialog.tag)
        }
    }

    /**
     * Updates the background view that attach added to the container, which holds the skip button
     * (L2) and the feedback panel (C0). On loading both are hidden, and the skip handler is set up
     * when the main content appears.
     */
    private fun updateBackground(event: Event?) {
        if (event === Event.CardShowLoading) {
            backgroundView.findById<View>(R.id.C0).hide()
            backgroundView.findById<View>(R.id.L2).hide()
        } else if (event === Event.CardShowMainContent) {
            // The skip click is logged as a breadcrumb in every build, not only in QA. In the
            // Initial state it asks through the dialog; in any later state it ends the card as
            // skipped at once.
            backgroundView.findById<TextView>(R.id.L2).setOnClickAction {
                val state = "skip clicked: ${mainContentState.name}"
                if (Logger.isEnabled) {
                    Timber.d("${describeSource()}: $state")
                }
                val breadcrumb = Breadcrumb()
                breadcrumb.setMessage(describeSource() + " -- " + state);
                Sentry.addBreadcrumb(breadcrumb);

                if (mainContentState === MainContentState.Initial) {
                    showSkippingOptions()
                } else {
                    mainContentState = MainContentState.EndSkipped
                    handleEvent(Event.GoToEnd)
                }
            }
        } else if (event === Event.GoToFullyRevealed) {
            if (data.shouldBlockRecording) {
                backgroundView.findById<TextView>(R.id.L2).apply {
                    setBackgroundResource(R.drawable.P)
                    setTextRes(R.string.T)
                    setTextColor(getColorRes(R.color.w0))
                }
            }
        } else if (event === Event.GoToEnd) {
            // The feedback panel appears only after a correct, no-voice or skipped end.
            // EndOutOfAttempts does not show it; updateNext fades in the next-card button instead.
            when (mainContentState) {
                MainContentState.EndCorrect, MainContentState.EndNoVr, MainContentState.EndSkipped -> {
                    // The swap from skip button to feedback panel is queued through
                    // createActionQueue with 400L, not done in this call. The skip button fades
                    // out as invisible, so it keeps its layout space.
                    createActionQueue(400L) {
                        backgroundView.findById<View>(R.id.L2).fadeOut(useInvisible = true)
                        backgroundView.findById<View>(R.id.C0).show()
                        backgroundView.findById<View>(R.id.W0).setOnClickAction { SpeakCardUpdateBackgroundViewClosure3x1(this@SpeakCard)(it as TextView) }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * On the first reveal, views E and F fade out; this is skipped when
     * isNotInState(CardLifecycleState.CardMainContent) returns true, as are most update functions
     * below.
     */
    private fun updatePartialAnimations(event: Event?) {
        if (!isNotInState(CardLifecycleState.CardMainContent)) {
            if (event === Event.GoToPartiallyRevealedState1) {

                findById<View>(R.id.E).fadeOut()
                findById<View>(R.id.F).fadeOut()
            }
        }
    }

    /**
     * View L is hidden when the main content appears and runs bloop only for the two successful
     * ends, correct and no-voice.
     */
    private fun updateMainContentAnim(event: Event?) {
        if (!isNotInState(CardLifecycleState.CardMainContent)) {
            if (event === Event.CardShowMainContent) {
                findById<View>(R.id.L).hide()
            } else if (event === Event.GoToEnd) {
                when (mainContentState) {
                    MainContentState.EndCorrect, MainContentState.EndNoVr -> {
                        findById<View>(R.id.L).bloop()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * View X is the first reveal trigger. Its click is set up once when the content appears, and
     * it is removed on the first reveal, so the click can move to PartiallyRevealedState1 only
     * once per card.
     */
    private fun updateContentBackground(event: Event?) {
        if (!isNotInState(CardLifecycleState.CardMainContent)) {
            if (event === Event.CardShowMainContent) {
                findById<View>(R.id.X).setOnClickAction {
                    mainContentState = MainContentState.PartiallyRevealedState1
                    handleEvent(Event.GoToPartiallyRevealedState1)
                }
            } else if (event === Event.GoToPartiallyRevealedState1) {
                // removeClickAction returns the view, which lets the background colour be set in
                // the same chain.
                findById<View>(R.id.X).removeClickAction().setBackgroundColor(getColorRes(R.color.w0))
            } else if (event === Event.GoToEnd) {
                when (mainContentState) {
                    (MainContentState.EndCorrect), (MainContentState.EndNoVr) -> {
                        findById<View>(R.id.X).setBackgroundColor(getColorRes(R.color.r))
                        findById<View>(R.id.X).animateExpandWithMeasure(500L)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Shows the tooltip on the first reveal and counts the show in Prefs. On full reveal with
     * voice recognition it replaces the tooltip with a bottom-placed one on the record button. It
     * dismisses it when recording starts or the card ends.
     */
    private fun updateTooltip(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) {
            return
        }
        if (event === Event.GoToPartiallyRevealedState1) {
            tooltip?.show()
            // The counter goes up even when tooltip is null, because Prefs.increment is outside
            // the safe call.
            Prefs.increment("studyArea.speakCard.PREF_TIMES_CTA_TOOLTIP_SHOWN")
        } else if (event === Event.GoToFullyRevealed) {
            if (vrAvailable) {
                // This block, including the w2 toggle, runs only when a tooltip exists. Once the
                // three-show limit is reached, neither the notice nor a new tooltip is touched
                // here.
                tooltip?.run {
                    dismiss()

                    if (data.shouldBlockRecording) {
                        this@SpeakCard.findById<View>(R.id.w2).show()
                    } else {
                        this@SpeakCard.findById<View>(R.id.w2).hide()
                        tooltip = Tooltip(
                            view = this@SpeakCard.findById<View>(R.id.u2),
                            text = getStringDefault(R.string.w1),
                            position = Tooltip.Position.BOTTOM
                        ).also { it.show() }

                    }
                }
            }
        } else if (event === Event.OnRecordingStarted || event === Event.GoToEnd) {
            tooltip?.dismiss()
        }
    }

    /**
     * Single dispatch point. All update functions run on every call and each one filters by event
     * and state, so adding a reaction means editing the matching function, not this list. A null
     * event refreshes only the state-driven pronunciation icons. Click handlers and callbacks call
     * this again from inside their own code; no guard against that exists, so state must be
     * assigned before each call.
     */
    private fun handleEvent(event: Event? = null) {
        updateContentBackground(event)
        updateMainContentAnim(event)
        updatePartialAnimations(event)
        updateStatusText(event)
        updateCardTitle(event)
        hideDividers(event)
        updateRevealTextState(event)
        updateSpeakCardState(event)
        updateTextInBlang(event)
        updateRevealMore(event)
        updateRevealAll(event)
        updateNoVrRevealMore(event)
        updateNoVrRevealAnswer(event)
        updatePronunciation(event)
        updateSpeakIcon(event)
        updateLayoutVisibility(event)
        updateTooltip(event)
        updateNext(event)
        updateBackground(event)
        // Runs after the view updates, so a card that goes back to loading stops audio left over
        // from the card shown before.
        stopPlayerOnLoading(event)
        // Runs last, so the log shows the states after this event has been handled.
        logUpdate(event)
    }

    /**
     * The z0 image (the favourite toggle set up in initStaticViews) is hidden for the main
     * content. It fades out when recording starts, and at the end it comes back with background W
     * for correct or no-voice ends and X for skipped or out-of-attempts ends.
     */
    private fun updateSpeakIcon(event: Event?) {
        if (event === Event.CardShowMainContent) {
            findById<ImageView>(R.id.z0).hide()
        } else if (event === Event.OnRecordingStarted) {
            findById<ImageView>(R.id.z0).fadeOut()
        } else if (event === Event.GoToEnd) {
            when (mainContentState) {
                MainContentState.EndCorrect, MainContentState.EndNoVr -> {
                    findById<ImageView>(R.id.z0).background = getDrawableRes(R.drawable.W)
                    findById<ImageView>(R.id.z0).show()
                }
                MainContentState.EndSkipped, MainContentState.EndOutOfAttempts -> {
                    findById<ImageView>(R.id.z0).background = getDrawableRes(R.drawable.X)
                    findById<ImageView>(R.id.z0).show()
                }
                else -> {}
            }
        }
    }

    /**
     * The title shows the base-language text until the first reveal, then hides; the same text
     * also goes into Y2 through updateTextInBlang.
     */
    private fun updateCardTitle(event: Event?) {
        if (!isNotInState(CardLifecycleState.CardMainContent)) {
            if (event === Event.CardShowMainContent) {
                findById<TextView>(R.id.f1).setPlainText(data.textInBlang)
            } else if (event === Event.GoToPartiallyRevealedState1) {
                findById<TextView>(R.id.f1).hide()
            }
        }
    }

    /**
     * Picks at most one status string per event and sets it on the text switcher at the end. A
     * null choice leaves the current text as it is.
     */
    private fun updateStatusText(event: Event?) {
        if (!isNotInState(CardLifecycleState.CardMainContent)) {
            var textToSet: String? = null
            when (event) {
                Event.CardShowMainContent -> {
                    textToSet = getStringDefault(R.string.s7)
                }
                Event.GoToPartiallyRevealedState1 -> {
                    textToSet = getStringDefault(R.string.u7)
                    // The switcher shrinks by 16 dp on the first reveal only.
                    findById<TextSwitcher>(R.id.i1).animateSize(targetHeightOffset = dp(-16f))
                }
                Event.GoToFullyRevealed -> {
                    textToSet = getStringDefault(R.string.r7)
                }
                Event.GoToEnd -> {
                    when (mainContentState) {
                        MainContentState.EndCorrect -> {
                            textToSet = getStringDefault(R.string.p7)
                        }
                        // For no-voice and skipped ends there is no new text; the whole switcher
                        // fades out.
                        MainContentState.EndNoVr, MainContentState.EndSkipped -> {
                            findById<TextSwitcher>(R.id.i1).fadeOut()
                        }
                        MainContentState.EndOutOfAttempts -> {
                            textToSet = getStringDefault(R.string.q7)
                        }
                        else -> {}
                    }
                }
                Event.OnRecordingStarted -> {
                    textToSet = getStringDefault(R.string.t7)
                }
                is Event.OnRecorderWarning -> {
                    textToSet = when (event.warning) {
                        VoiceRecorder.Warning.NO_SOUND ->
                            getStringDefault(R.string.y7)
                        else ->
                            null
                    }
                }
                Event.OnRecorderVoiceStarted -> {
                    textToSet = getStringDefault(R.string.t7)
                }
                Event.OnRecognizingStarted -> {
                    textToSet = getStringDefault(R.string.n)
                }
                is Event.GoToAnotherAttempt -> {
                    // A recording fault gives its own message (NO_SOUND or ERROR). For NORMAL,
                    // TIMEOUT or any other reason the result is null, and the text falls back to
                    // the attempts count below.
                    textToSet = (event.reason as? VrIncorrectReason.RecordingError)?.run {
                        when (state) {
                            VoiceRecorder.FinishState.NO_SOUND ->
                                getStringDefault(R.string.x7)
                            VoiceRecorder.FinishState.ERROR ->
                                getStringDefault(R.string.v7)
                            else ->
                                null
                        }
                    }
                    // Example: after a first wrong match remainingAttempts is 2, so the plural
                    // string is built with 2; after the second it is built with 1. The 0 case has
                    // its own string.
                    if (textToSet == null) {
                        when (remainingAttempts) {
                            0 -> {
                                textToSet = getStringDefault(R.string.w7)
                            }
                            1, 2 -> {
                                textToSet = getPluralString(R.plurals.q, remainingAttempts)
                            }
                        }
                    }
                }
                else -> {}
            }
            // Setting the same text again would replay the switcher's fade-in. So the string is
            // compared with the text of the current child, which is cast to TextView.
            if (textToSet != null && textToSet != (findById<TextSwitcher>(R.id.i1).currentView as TextView).text) {
                findById<TextSwitcher>(R.id.i1).setText(textToSet)
            }
        }
    }

    /**
     * The next-card button K1 is hidden with its click wired up front, and it fades in only when
     * the tries run out.
     */
    private fun updateNext(event: Event?) {
        if (!isNotInState(CardLifecycleState.CardMainContent)) {
            if (event === Event.CardShowMainContent) {
                findById<TextView>(R.id.K1).hide().setOnClickAction { listener.onNextCard() }
            } else if (event === Event.GoToEnd) {
                when (mainContentState) {
                    MainContentState.EndOutOfAttempts -> {
                        findById<TextView>(R.id.K1).fadeIn()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * M1 belongs to the no-voice path. It appears on the first reveal only when voice recognition
     * is unavailable, is restyled on the second reveal, and ends the card as EndNoVr when clicked.
     */
    private fun updateNoVrRevealAnswer(event: Event?) {
        if (!isNotInState(CardLifecycleState.CardMainContent)) {
            when (event) {
                Event.CardShowMainContent -> {
                    findById<TextView>(R.id.M1).hide().setOnClickAction {
                        mainContentState = MainContentState.EndNoVr
                        handleEvent(Event.GoToEnd)
                    }
                }
                Event.GoToPartiallyRevealedState1 -> {
                    if (isVrUnavailable()) {
                        findById<TextView>(R.id.M1).fadeIn()
                    }
                }
                Event.GoToPartiallyRevealedState2 -> {
                    if (isVrUnavailable()) {
                        findById<TextView>(R.id.M1).run {
                            crossFadeBackground(getDrawableRes(R.drawable.O), 500L)
                            setCompoundDrawablesWithIntrinsicBounds(R.drawable.u0, 0, 0, 0)
                            setTextColor(getColorRes(R.color.w0))
                        }
                    }
                }
                Event.GoToEnd -> {
                    when (mainContentState) {
                        MainContentState.EndNoVr -> {
                            findById<TextView>(R.id.M1).fadeOut(useInvisible = true)
                        }
                        MainContentState.EndSkipped -> {
                            findById<TextView>(R.id.N1).fadeOut(useInvisible = true)
                            findById<TextView>(R.id.M1).fadeOut(useInvisible = true)
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * N1 is the no-voice reveal-more button: it fades in on the first reveal without voice
     * recognition and moves to PartiallyRevealedState2 on click, like H2 on the voice path. It is
     * made invisible after use, so its space stays in the layout.
     */
    private fun updateNoVrRevealMore(event: Event?) {
        if (!isNotInState(CardLifecycleState.CardMainContent)) {
            when (event) {
                Event.CardShowMainContent -> {
                    findById<TextView>(R.id.N1).hide().setOnClickAction {
                        mainContentState = MainContentState.PartiallyRevealedState2
                        handleEvent(Event.GoToPartiallyRevealedState2)
                    }
                }
                Event.GoToPartiallyRevealedState1 -> {
                    if (isVrUnavailable()) {
                        findById<TextView>(R.id.N1).fadeIn()
                    }
                }
                Event.GoToPartiallyRevealedState2 -> {
                    if (isVrUnavailable()) {
                        findById<TextView>(R.id.N1).makeInvisible()
                    }
                }
                Event.GoToEnd -> {
                    when (mainContentState) {
                        MainContentState.EndNoVr -> {
                            findById<TextView>(R.id.N1).fadeOut(useInvisible = true)
                        }
                        MainContentState.EndSkipped -> {
                            findById<TextView>(R.id.N1).fadeOut(useInvisible = true)
                            findById<TextView>(R.id.M1).fadeOut(useInvisible = true)
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * This stops any playback from the previous card during loading.
     */
    private fun stopPlayerOnLoading(event: Event?) {
        if (event === Event.CardShowLoading) {
            player.stop()
        }
    }

    /**
     * Handles three things in order. It sets the pronunciation views from pronunciationState on
     * every call, null events included. It starts automatic playback on failed tries and end
     * states. It gives the play icons background W after a successful end.
     */
    private fun updatePronunciation(event: Event?) {
        if (!isNotInState(CardLifecycleState.CardMainContent)) {
            // Exactly one of j2 (play icon, inactive when idle and active while playing), m2
            // (loading) and k2 (error) is shown; the other two are made invisible, not gone, so
            // the layout does not move.
            when (pronunciationState) {
                PronunciationState.AudioIdle -> {
                    findById<ImageView>(R.id.j2).show().deactivate().pick(findById<View>(R.id.m2).makeInvisible()).pick(findById<ImageView>(R.id.k2).makeInvisible())
                }
                PronunciationState.AudioLoading -> {
                    findById<ImageView>(R.id.j2).makeInvisible().pick(findById<View>(R.id.m2).show()).pick(findById<ImageView>(R.id.k2).makeInvisible())
                }
                PronunciationState.AudioPlaying -> {
                    findById<ImageView>(R.id.j2).show().activate().pick(findById<View>(R.id.m2).makeInvisible()).pick(findById<ImageView>(R.id.k2).makeInvisible())
                }
                PronunciationState.AudioError -> {
                    findById<ImageView>(R.id.j2).makeInvisible().pick(findById<View>(R.id.m2).makeInvisible()).pick(findById<ImageView>(R.id.k2).show())
                }
            }
            when (event) {
                Event.CardShowMainContent -> {
                    // Tapping the play icon passes the URL to setUrl, while tapping the error icon
                    // calls play2 with the URL and true. Both are bound once when the main content
                    // appears.
                    findById<ImageView>(R.id.j2).setOnClickAction { player.setUrl(data.pronunciationUrl) }
                    findById<ImageView>(R.id.k2).setOnClickAction { player.play2(data.pronunciationUrl, true) }
                    findById<View>(R.id.l2).hide()
                }
                Event.OnRecordingStarted -> {
                    findById<View>(R.id.l2).fadeOut()
                }
                is Event.GoToAnotherAttempt -> {
                    val reason = event.reason as? VrIncorrectReason.RecordingError
                    // Auto-pronunciation runs only when the try failed on content. That means a
                    // match error, a recognition error, or a recording that finished NORMAL or
                    // TIMEOUT (the recorder's maximum duration). It is skipped after NO_SOUND or
                    // ERROR, since the status text then asks the user to record again.
                    if (reason == null || reason.state.run { this == VoiceRecorder.FinishState.NORMAL || this == VoiceRecorder.FinishState.TIMEOUT }) {
                        if (autoPronunciation) {
                            findById<View>(R.id.l2).show()
                            player.play2(data.pronunciationUrl, true)
                        }
                    }
                }
                // Every end state plays the pronunciation when autoPronunciation is on, including
                // skipped and out-of-attempts ends.
                Event.GoToEnd -> {
                    when (mainContentState) {
                        MainContentState.EndCorrect, MainContentState.EndNoVr, MainContentState.EndOutOfAttempts, MainContentState.EndSkipped -> {
                            if (autoPronunciation) {
                                findById<View>(R.id.l2).show()
                                player.play2(data.pronunciationUrl, true)
                            }
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
            // Kept apart from the block above so the icon backgrounds change even when
            // autoPronunciation is off.
            when (event) {
                Event.GoToEnd -> {
                    when (mainContentState) {
                        MainContentState.EndCorrect, MainContentState.EndNoVr -> {
                            findById<ImageView>(R.id.j2).background = getDrawableRes(R.drawable.W)
                            findById<ImageView>(R.id.k2).background = getDrawableRes(R.drawable.W)
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Handles the record button (u2), its hint (t2), the recording animation (y2), the recognising
     * spinner (v2) and the microphone image (x2). It skips everything outside the main content.
     */
    private fun updateLayoutVisibility(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) {
            return
        }
        when (event) {
            Event.CardShowMainContent -> {
                findById<View>(R.id.t2).hide()
                // Holding the button records, releasing it stops the recording
                findById<ConstraintLayout>(R.id.u2).hide().setOnTouchListener { v, event ->
                    when (event?.action) {
                        // Returning true only on the path that starts recording keeps this
                        // listener receiving the rest of the gesture, so the matching ACTION_UP
                        // arrives. Blocked or unpermitted presses return false after notifying or
                        // asking for permission.
                        MotionEvent.ACTION_DOWN -> {
                            when {
                                data.shouldBlockRecording -> {
                                    listener.onRecordingBlocked()
                                    false
                                }
                                !hasRecordAudioPermission() -> {
                                    requestRecordPermission()
                                    false
                                }
                                else -> {
                                    if (player.isPlaying) {
                                        player.pause()
                                    }
                                    // The recognizer gets the first locale code of the card
                                    // language together with the target text, the mappings, the
                                    // language code and the card id.
                                    val langCode = SpeaklyLanguage.findBy(data.flang.code).localeCodes[0]
                                    vrEngine.startRecording(data.textInFlang, langCode, data.vrMappings, data.flang.code, data.cardId, "", VoiceRecognitionEngine.VrType.VrTypeSpeakCard)
                                    true
                                }
                            }
                        }
                        // Releasing stops the recording in a coroutine on the owner's
                        // lifecycleScope. If lifecycleOwner is null, the launch does not happen.
                        MotionEvent.ACTION_UP -> {
                            lifecycleOwner?.lifecycleScope?.launch { vrEngine.stopRecording() }
                            true
                        }
                        else -> {
                            // Moves and other actions return false, so the touch listener does not
                            // consume them.
                            false
                        }
                    }
                }
                findById<LottieAnimationView>(R.id.y2).hide()
            }
            // On the voice path the first reveal shows the hint and the record button with
            // background X. It hides the spinner and shrinks the recording animation by 16 dp in
            // height while pushing it 8 dp down.
            Event.GoToPartiallyRevealedState1 -> {
                if (vrAvailable) {
                    findById<View>(R.id.t2).fadeIn()
                    findById<ConstraintLayout>(R.id.u2).run {
                        setBackgroundResource(R.drawable.X)
                        fadeIn()
                    }
                    findById<View>(R.id.v2).hide()
                    findById<LottieAnimationView>(R.id.y2).animateSize(targetHeightOffset = dp(-16f), targetMarginTopOffset = dp(8f))
                }
            }
            Event.GoToFullyRevealed -> {
                if (vrAvailable) {
                    findById<View>(R.id.t2).fadeOut()
                    if (!data.shouldBlockRecording) {
                        findById<View>(R.id.u2).crossFadeBackground(getDrawableRes(R.drawable.O), 500L)
                        findById<ImageView>(R.id.x2).crossFadeImage(getDrawableRes(R.drawable.t1), 500L)
                        // Elevation exists only from API 21. It is posted to the view's queue so
                        // it is applied after the background cross-fade has started.
                        if (isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
                            findById<ConstraintLayout>(R.id.u2).post { findById<ConstraintLayout>(R.id.u2).elevation = dp(6f) }
                        }
                    }
                }
            }
            // A correct or skipped end removes the hint and the button. Out of attempts removes
            // only the button, and a no-voice end leaves both unchanged.
            Event.GoToEnd -> {
                if (vrAvailable) {
                    when (mainContentState) {
                        MainContentState.EndCorrect, MainContentState.EndSkipped -> {
                            findById<View>(R.id.t2).hide()
                            findById<View>(R.id.u2).hide()
                        }
                        MainContentState.EndOutOfAttempts -> {
                            findById<View>(R.id.u2).hide()
                        }
                        else -> {}
                    }
                }
            }
            Event.OnRecordingStarted -> {
                if (vrAvailable) {
                    findById<View>(R.id.t2).fadeOut()
                    findById<View>(R.id.u2).crossFadeBackground(getDrawableRes(R.drawable.p), 200L)
                    findById<ImageView>(R.id.x2).crossFadeImage(getDrawableRes(R.drawable.s1), 200L)
                    findById<View>(R.id.y2).show()
                }
            }
            is Event.OnRecordingFinished -> {
                // The recording animation is hidden even without voice recognition, since this
                // branch does not check vrAvailable.
                findById<View>(R.id.y2).hide()
            }
            Event.OnRecognizingStarted -> {
                if (vrAvailable) {
                    findById<View>(R.id.x2).hide()
                    findById<View>(R.id.u2).makeTranslucent().crossFadeBackground(getDrawableRes(R.drawable.K), 200L)
                    findById<ProgressBar>(R.id.v2).show().setTintColor(R.color.s)
                }
            }
            is Event.GoToAnotherAttempt -> {
                // Restores the record button to its ready look for the next try: spinner hidden,
                // hint invisible, microphone image back, full opacity and elevation again.
                if (vrAvailable) {
                    findById<View>(R.id.v2).hide()
                    findById<View>(R.id.t2).fadeOut(useInvisible = true)
                    findById<ImageView>(R.id.x2).show().crossFadeImage(getDrawableRes(R.drawable.t1), 500L)
                    findById<View>(R.id.u2).makeOpaque().crossFadeBackground(getDrawableRes(R.drawable.O), 500L)
                    if (isAtLeast(Build.VERSION_CODES.LOLLIPOP)) findById<ConstraintLayout>(R.id.u2).post { findById<ConstraintLayout>(R.id.u2).elevation = dp(6f) }
                }
            }
            else -> {}
        }
    }

    /**
     * F2 is the reveal-all button. It fades in on the second reveal on the voice path, sets
     * FullyRevealed on click, and is hidden or faded out when used, when recording starts, or at
     * the end.
     */
    private fun updateRevealAll(event: Event?) {
        if (!isNotInState(CardLifecycleState.CardMainContent)) {
            when (event) {
                Event.CardShowMainContent -> {
                    findById<TextView>(R.id.F2).hide().setOnClickAction {
                        mainContentState = MainContentState.FullyRevealed
                        handleEvent(Event.GoToFullyRevealed)
                    }
                }
                Event.GoToPartiallyRevealedState2 -> {
                    if (vrAvailable) {
                        findById<TextView>(R.id.F2).fadeIn()
                    }
                }
                Event.GoToFullyRevealed -> {
                    findById<TextView>(R.id.F2).fadeOut(useInvisible = true)
                }
                Event.OnRecordingStarted -> {
                    findById<TextView>(R.id.F2).fadeOut(useInvisible = true)
                }
                Event.GoToEnd -> {
                    findById<TextView>(R.id.F2).hide()
                }
                else -> {}
            }
        }
    }

    /**
     * H2 is the voice-path reveal-more button that leads to PartiallyRevealedState2; it shows only
     * on the first reveal with voice recognition and goes away on later steps.
     */
    private fun updateRevealMore(event: Event?) {
        if (!isNotInState(CardLifecycleState.CardMainContent)) {
            when (event) {
                Event.CardShowMainContent -> {
                    // With recording blocked, H2 and F2 get background P, colour w0 and their own
                    // left icons, once, when the content appears.
                    if (data.shouldBlockRecording) {
                        findById<TextView>(R.id.H2).setBackgroundResource(R.drawable.P)
                        findById<TextView>(R.id.H2).setTextColor(getColorRes(R.color.w0))
                        findById<TextView>(R.id.H2).setCompoundDrawablesWithIntrinsicBounds(R.drawable.K0, 0, 0, 0)

                        findById<TextView>(R.id.F2).setBackgroundResource(R.drawable.P)
                        findById<TextView>(R.id.F2).setTextColor(getColorRes(R.color.w0))
                        findById<TextView>(R.id.F2).setCompoundDrawablesWithIntrinsicBounds(R.drawable.u0, 0, 0, 0)
                    }
                    findById<TextView>(R.id.H2).hide().setOnClickAction {
                        mainContentState = MainContentState.PartiallyRevealedState2
                        handleEvent(Event.GoToPartiallyRevealedState2)
                    }
                }
                Event.GoToPartiallyRevealedState1 -> {
                    if (vrAvailable) {
                        findById<TextView>(R.id.H2).fadeIn()
                    }
                }
                Event.GoToPartiallyRevealedState2 -> {
                    findById<TextView>(R.id.H2).hide()
                }
                Event.OnRecordingStarted -> {
                    findById<TextView>(R.id.H2).fadeOut(useInvisible = true)
                }
                Event.GoToEnd -> {
                    findById<TextView>(R.id.H2).hide()
                }
                else -> {}
            }
        }
    }

    /**
     * Moves the study text through its reveal states, so each reveal event shows more of it. After
     * a match it marks the matched parts, and a no-voice or skipped end reveals it fully.
     */
    private fun updateSpeakCardState(event: Event?) {
        if (!isNotInState(CardLifecycleState.CardMainContent)) {
            when (event) {
                Event.CardShowMainContent -> {
                    findById<StudyTextView>(R.id.Z2).setSpeakCardState(SpeakCardTextState.PARTIALLY_REVEALED_1)
                }
                Event.GoToPartiallyRevealedState2 -> {
                    findById<StudyTextView>(R.id.Z2).setSpeakCardState(SpeakCardTextState.PARTIALLY_REVEALED_2)
                }
                Event.GoToFullyRevealed -> {
                    findById<StudyTextView>(R.id.Z2).setSpeakCardState(SpeakCardTextState.FULLY_REVELED)
                }
                is Event.OnMatchResult -> {
                    val vrMatchResult = event.vrMatchResult
                    // Each matched text part is paired with 1f before it goes to applyVrResults,
                    // and then the text switches to its matched state. A correct end keeps this
                    // state, since GoToEnd changes the text only for no-voice and skipped ends.
                    findById<StudyTextView>(R.id.Z2).applyVrResults(vrMatchResult.matchedTextParts.map { VrResult(it, 1f) })
                    findById<StudyTextView>(R.id.Z2).setSpeakCardState(SpeakCardTextState.MATCHED_AGAINST_VR_RESULTS)
                }
                Event.GoToEnd -> {
                    when (mainContentState) {
                        MainContentState.EndNoVr, MainContentState.EndSkipped -> {
                            findById<StudyTextView>(R.id.Z2).setSpeakCardState(SpeakCardTextState.FULLY_REVELED)
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * X2 is invisible until the first reveal and loses its background only on a correct or
     * no-voice end.
     */
    private fun updateRevealTextState(event: Event?) {
        if (!isNotInState(CardLifecycleState.CardMainContent)) {
            when (event) {
                Event.CardShowMainContent -> {
                    findById<View>(R.id.X2).makeInvisible()
                }
                Event.GoToPartiallyRevealedState1 -> {
                    findById<View>(R.id.X2).fadeIn()
                }
                Event.GoToEnd -> {
                    when (mainContentState) {
                        MainContentState.EndCorrect, MainContentState.EndNoVr -> {
                            findById<View>(R.id.X2).clearBackground()
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Y2 gets the base-language text once, when the main content appears.
     */
    private fun updateTextInBlang(event: Event?) {
        if (!isNotInState(CardLifecycleState.CardMainContent)) {
            if (event === Event.CardShowMainContent) {
                findById<TextView>(R.id.Y2).setPlainText(data.textInBlang)
            }
        }
    }

    /**
     * Divider m3 is hidden on the first reveal and never shown again on this card.
     */
    private fun hideDividers(event: Event?) {
        if (!isNotInState(CardLifecycleState.CardMainContent)) {
            when (event) {
                Event.GoToPartiallyRevealedState1 -> {
                    findById<View>(R.id.m3).hide()
                }
                else -> {}
            }
        }
    }



    /**
     * Why a try failed. Only MatchError follows a decrement of remainingAttempts. RecordingError
     * carries the recorder state, which picks the status text and decides whether the
     * pronunciation plays by itself.
     */
    sealed class VrIncorrectReason {
        object RecognizingError : VrIncorrectReason()
        object MatchError : VrIncorrectReason()
        class RecordingError(val state: VoiceRecorder.FinishState) : VrIncorrectReason()
    }

    /**
     * Handles the answer to the request made in requestRecordPermission (code 1). An empty result,
     * as when the request is cancelled, or a first result that is not granted shows a short toast.
     * A grant does nothing here, so the user presses the button again to record.
     */
    fun onPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 1) {
            if (permissions.isEmpty() || grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                context.showShortToastRes(R.string.R3)
            }
        }
    }

    /**
     * Reveal and outcome states. Initial moves to PartiallyRevealedState1 (X), then to
     * PartiallyRevealedState2 (H2 or N1), then to FullyRevealed (F2 or a failed try). The End
     * states come from a match, running out of tries, skipping, or the no-voice answer button.
     */
    private enum class MainContentState { Initial, PartiallyRevealedState1, PartiallyRevealedState2, FullyRevealed, EndSkipped, EndOutOfAttempts, EndCorrect, EndNoVr; }

    /**
     * Audio states; updatePronunciation shows one view for each.
     */
    private enum class PronunciationState { AudioIdle, AudioLoading, AudioPlaying, AudioError }

    /**
     * Content of one card. shouldBlockRecording blocks the record press and restyles the reveal
     * buttons. isFavourite is written by onFocusChanged, and vrMappings and cardId are passed to
     * the recognizer when recording starts.
     */
    data class Data(
        val flang: UserLang,
        val textInBlang: String,
        val textInFlang: String,
        val textInFlangParts: List<StudyText.SpeakCardText.Part>,
        val pronunciationUrl: String,
        val shouldBlockRecording: Boolean,
        var isFavourite: Boolean = false,
        var vrMappings: List<Pair<String, String>> = emptyList(),
        var cardId: String = ""
    )

    /**
     * Sent by the two buttons of the feedback panel set up in attach.
     */
    enum class ExerciseFeedback {
        EASY, HARD
    }

    /**
     * Callbacks for the card's host; every method is a no-op by default. provideFragment is the
     * exception: it throws, and requestRecordPermission calls it.
     */
    open class Listener : LifecycleStudyCard.Listener() {
        open fun onAddFavourite() {

        }
        open fun onRemoveFavourite() {

        }
        open fun onRecordingBlocked() {

        }
        open fun onSkipRequested() {

        }
        open fun onSkipConfirmed() {

        }
        open fun onFeedback(feedback: ExerciseFeedback) {

        }
        open fun onAttemptsExhausted() {

        }
        open fun onNextCard() {

        }
        open fun onShowText() {

        }
        open fun onHideCardConfirmed() {

        }
        /**
         * Used only to request the record permission, so a host that lets users record must
         * override it.
         */
        open fun provideFragment(): Fragment {
            throw RuntimeException("stub")
        }
    }

    companion object {}

    /**
     * Skipping-dialog answers: secondary goes to the next card, text option asks to show the text,
     * and primary confirms the skip.
     */
    override fun onSecondaryOptionClick() {
        listener.onNextCard()
    }

    override fun onTextOptionClick() {
        listener.onShowText()
    }

    override fun onPrimaryOptionClick() {
        listener.onSkipConfirmed()
    }

    /**
     * Any open tooltip is dismissed when the card resumes; onReady goes through here too.
     */
    override fun onResume() {
        super.onResume()
        tooltip?.dismiss()
    }

    /**
     * Undoes attach and the current card: drops the tooltip, takes the background view out of the
     * container, resets the study text, stops playback, cancels the player-event job and forgets
     * the fragment. backgroundView is lateinit, so clear needs attach to have run before it.
     */
    override fun clear() {
        super.clear()
        tooltip?.dismiss()
        containerView.removeView(backgroundView)
        findById<StudyTextView>(R.id.Z2).reset()
        player.stop()
        disposable?.cancel()
        fragment = null
    }

    /**
     * Builds the parts that last across cards: the background view, the feedback buttons, the
     * player subscription and the recognizer settings with its callback.
     */
    override fun attach(containerView: ViewGroup, activity: Activity, lifecycleOwner: LifecycleOwner) {
        super.attach(containerView, activity, lifecycleOwner)

        // Inflated with this card as parent for layout params but not attached to it; it is added
        // to the container instead, which is why clear removes it from containerView.
        backgroundView = LayoutInflater.from(context).inflate(R.layout.S, this, false).also {
            containerView.addView(it)
        }
        // The feedback panel starts invisible and is shown only by updateBackground after a
        // qualifying end.
        backgroundView.findById<ConstraintLayout>(R.id.C0).apply {
            findById<View>(R.id.l).setOnClickAction { listener.onFeedback(ExerciseFeedback.HARD) }
            findById<View>(R.id.j0).setOnClickAction { listener.onFeedback(ExerciseFeedback.EASY) }
            makeInvisible()
        }
        // Keeps the screen on through the activity window while audio plays, and binds the player
        // to the lifecycle owner.
        player.apply {
            setKeepScreenOn(activity.window)
            attachActivity(lifecycleOwner)
            // Player events are collected on the owner's main-thread scope because onPlayerEvent
            // changes views. The subscription is cancelled in clear.
            disposable = lifecycleOwner.lifecycleScope.launch {
                events().collect { event ->
                    onPlayerEvent(event)
                }
            }
        }
        // Recorder timing values are in milliseconds: 200 end silence, a 10000 (10 s) maximum
        // length, a 2000 silence timeout and a 200 stop delay.
        vrEngine.apply {
            recorder.endSilenceMs = 200L
            recorder.maxDuration = 10000L
            recorder.silenceTimeoutMs = 2000L
            stopDelayMs = 200L
            callback = object : VoiceRecognitionEngine.Callback() {
                // The matched words are shown first, then the result is chosen: a match ends the
                // card as correct, and a mismatch costs one try.
                override fun onMatchResult(vrMatchResult: VrMatchResult) {
                    handleEvent(Event.OnMatchResult(vrMatchResult))
                    when {
                        vrMatchResult.speechMatchesText -> {
                            endCorrect()
                        }
                        else -> {
                            // Decremented before handleIncorrect so its zero check sees the new
                            // count. Example: with 1 left, a mismatch makes it 0 and ends the card
                            // as EndOutOfAttempts.
                            remainingAttempts--
                            handleIncorrect(VrIncorrectReason.MatchError)
                        }
                    }
                }

                // Treated as a recognition error; no try is used up, so the user records again
                // with the same count.
                override fun onRecordingStopped() {
                    handleEvent(Event.OnRecognizingError)
                    handleIncorrect(VrIncorrectReason.RecognizingError)
                }

                // When the voice stops, recognition begins: the spinner shows and the status text
                // changes.
                override fun onVoiceStopped() {
                    handleEvent(Event.OnRecognizingStarted)
                }

                override fun onVoiceStarted() {
                    handleEvent(Event.OnRecorderVoiceStarted)
                }

                override fun onNoSoundWarning() {
                    handleEvent(Event.OnRecorderWarning(VoiceRecorder.Warning.NO_SOUND))
                }

                // Only NO_SOUND and ERROR count as a failed try here; NORMAL and TIMEOUT do
                // nothing and leave the outcome to onMatchResult or the recognition error
                // (onRecordingStopped). These failures never decrement remainingAttempts, so a
                // recording fault does not use up an attempt.
                override fun onRecordingFinished(state: VoiceRecorder.FinishState) {
                    handleEvent(Event.OnRecordingFinished)
                    when (state) {
                        VoiceRecorder.FinishState.NO_SOUND, VoiceRecorder.FinishState.ERROR -> {
                            handleIncorrect(VrIncorrectReason.RecordingError(state))
                        }
                        VoiceRecorder.FinishState.NORMAL, VoiceRecorder.FinishState.TIMEOUT -> {

                        }
                    }
                }

                override fun onRecordingStarted() {
                    handleEvent(Event.OnRecordingStarted)
                }

                // Plays the incorrect sound, then either ends the card when no tries remain or
                // goes back to FullyRevealed for another try. The state is set before handleEvent
                // so the update functions read it.
                private fun handleIncorrect(reason: VrIncorrectReason) {
                    playSound(Sound.ANSWER_INCORRECT)
                    // Only exactly 0 ends the card here; recording and recognition faults reach
                    // this check without changing the count.
                    if (remainingAttempts == 0) {
                        mainContentState = MainContentState.EndOutOfAttempts
                        handleEvent(Event.GoToEnd)
                        listener.onAttemptsExhausted()
                    } else {
                        // Another try always goes back to FullyRevealed, so F2 and H2, which are
                        // already hidden, stay hidden.
                        mainContentState = MainContentState.FullyRevealed
                        handleEvent(Event.GoToAnotherAttempt(reason))
                    }
                }

                // Plays the correct sound and ends the card as EndCorrect, which brings up the
                // feedback panel and the success visuals.
                private fun endCorrect() {
                    playSound(Sound.ANSWER_CORRECT)
                    mainContentState = MainContentState.EndCorrect
                    handleEvent(Event.GoToEnd)
                }
            }
        }
    }
    /**
     * Stores the given flag in data.isFavourite and redraws the favourite icon with the same rule
     * as initStaticViews; data must already be set.
     */
    override fun onFocusChanged(focused: Boolean) {
        data.isFavourite = focused
        findById<ImageView>(R.id.z0).setImageResource(if (data.isFavourite) R.drawable.G1 else R.drawable.F1)
    }

    /**
     * Readying the card also runs onResume, which dismisses any tooltip.
     */
    override fun onReady() {
        super.onReady()
        onResume()
    }

    /**
     * The base card's loading, error and main-content phases map to handleEvent. Only
     * CardShowLoading and CardShowMainContent change views; CardShowMainContent sets up most click
     * handlers and the first visibility.
     */
    override fun onError() {
        handleEvent(Event.CardShowError)
    }

    override fun onLoading() {
        handleEvent(Event.CardShowLoading)
    }

    override fun onMainContent() {
        handleEvent(Event.CardShowMainContent)
    }

    /**
     * Replacing data resets both state machines and rebuilds the static views. remainingAttempts
     * is reset here, so each card starts with 3 tries.
     */
    fun setData(data: Data) {
        this.data = data
        remainingAttempts = 3
        mainContentState = MainContentState.Initial
        pronunciationState = PronunciationState.AudioIdle
        initStaticViews()
        // Called with no event, so only the pronunciation icons are set from the fresh AudioIdle
        // state (if the card is in its main content) and the QA log runs.
        handleEvent()
    }
}
