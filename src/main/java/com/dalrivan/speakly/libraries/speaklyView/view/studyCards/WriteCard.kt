/*
 * A study card that plays a phrase's audio and has the learner type it, driven by one internal
 * event dispatcher. attach inflates a companion background view into the container and subscribes
 * to player events, and setData resets the per-card state and wires the views that do not depend
 * on it. Lifecycle callbacks, click handlers, player events, flip changes and keyboard changes all
 * become Events passed to handleEvent, which runs every update method in turn. Each update method
 * changes one group of views according to the event and the shared mainContentState, audioState,
 * audioSpeed and attemptCount. Transitions always set mainContentState before dispatching, so
 * every update method reads the new state, and clear undoes what attach set up.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.KeyboardListener
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.getString
import com.dalrivan.speakly.libraries.androidUtils.hideKeyboard
import com.dalrivan.speakly.libraries.androidUtils.observeKeyboardVisibility
import com.dalrivan.speakly.libraries.androidUtils.showKeyboardFor
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.AudioPlayerEvent
import com.dalrivan.speakly.core.audioutils.player.Sound
import com.dalrivan.speakly.libraries.qa.isQaEnabled
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.alongWith
import com.dalrivan.speakly.libraries.speaklyView.functions.animate
import com.dalrivan.speakly.libraries.speaklyView.functions.appear
import com.dalrivan.speakly.libraries.speaklyView.functions.bloop
import com.dalrivan.speakly.libraries.speaklyView.functions.clearListeners
import com.dalrivan.speakly.libraries.speaklyView.functions.disable
import com.dalrivan.speakly.libraries.speaklyView.functions.dpToPx
import com.dalrivan.speakly.libraries.speaklyView.functions.enable
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeIn
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeOut
import com.dalrivan.speakly.libraries.speaklyView.functions.findView
import com.dalrivan.speakly.libraries.speaklyView.functions.getColorRes
import com.dalrivan.speakly.libraries.speaklyView.functions.getDrawableRes
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.makeInvisible
import com.dalrivan.speakly.libraries.speaklyView.functions.makeOpaque
import com.dalrivan.speakly.libraries.speaklyView.functions.setAlphaValue
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.utils.StudyCheatMode
import com.dalrivan.speakly.libraries.speaklyView.utils.playSound
import com.dalrivan.speakly.libraries.speaklyView.view.EasyFlipView
import com.dalrivan.speakly.libraries.speaklyView.view.StateImageView
import com.dalrivan.speakly.libraries.speaklyView.view.Tooltip
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.LifecycleStudyCard.CardLifecycleState
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.LifecycleStudyCard.CardLifecycleState.CardMainContent
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyText
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyTextView
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.isAttemptsExhausted
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

/**
 * Card built on LifecycleStudyCard that provides three layouts and overrides onMainContent,
 * onLoading and onError so that lifecycle changes reach handleEvent as Events.
 */
class WriteCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LifecycleStudyCard(context, attrs, defStyleAttr) {

    /**
     * Inflated in attach and added to containerView, not to this card, so it lives beside the card
     * and must be removed explicitly in clear. updateBackgroundView reads it without a state
     * check, so attach must run before any event is dispatched.
     */
    private lateinit var backgroundView: View
    /**
     * Created in attach only while the stored counter is below 3, and otherwise left null, which
     * is why every use goes through a safe call.
     */
    private var tooltip: Tooltip? = null
    /**
     * Rebuilt on every setData from the current special characters. updateSpecialChars and clear
     * use it, so setData must have run before either.
     */
    private lateinit var specialCharsHelper: SpecialCharsHelper
    /**
     * Returned by observeKeyboardVisibility in attach and stopped in clear.
     */
    private var keyboardListener: KeyboardListener? = null
    /**
     * Counts wrong answers and taps on the skip, continue and next actions since the last setData.
     * A correct answer never increments it. For example, right on the first try leaves it at 0, so
     * isFirstAttempt stays true and the hint can still be shown.
     */
    private var attemptCount: Int = 0
    /**
     * Set only by setData. Click handlers and update methods read it when they run, not when they
     * are registered, so they see the latest data.
     */
    private lateinit var data: Data
    /**
     * When true, the enter action checks the answer once and ends the card either way, instead of
     * allowing more attempts.
     */
    var singleAttemptMode: Boolean = false

    /**
     * Layout resources handed to the base class for its main, loading and error states.
     */
    override val layoutMainContent: Int = R.layout.U
    override val layoutLoading: Int = R.layout.M
    override val layoutError: Int = R.layout.J

    /**
     * The player is built on first access of player. clear calls player.release(), so that call
     * creates the player if the card never used it.
     */
    private val playerLazy: Lazy<AudioPlayer> = lazy(WriteCardSpecialInlinedInjectDefaultClosure(null))
    private val player: AudioPlayer
        get() = playerLazy.value
    /**
     * The coroutine that collects player events. It is started in attach and cancelled in clear.
     */
    private var subscription: Job? = null

    /**
     * When true, audio plays on its own after a wrong answer and at the end, and its completion
     * moves the card to the next state. When false, those audio-driven transitions do not happen
     * in onAudioFinished.
     */
    var autoPronunciation = true

    /**
     * Where the card is in its typing flow. Every transition assigns it before calling
     * handleEvent, so the update methods branch on the new value.
     */
    internal var mainContentState = MainContentState.Intro

    /**
     * Mirrors the last player event. The pronunciation buttons read it together with audioSpeed.
     */
    private var audioState = AudioState.AudioIdle
    /**
     * The speed of the most recent applySpeed call. It decides which of the two pronunciation
     * buttons shows the player's progress.
     */
    private var audioSpeed = AudioSpeed.Normal

    /**
     * Casts the base class's listener on every access. The cast throws if that listener is not a
     * WriteCard.Listener.
     */
    internal val listener: Listener
        get() = lifecycleCardListener as Listener

    /**
     * Receives each QA log message built by logUpdate. By default it does nothing.
     */
    var logsListener: (String) -> Unit = { }

    private fun flipCard() = findView<EasyFlipView>(R.id.I0).flip()

    /**
     * Hides the keyboard from the focused input when one exists, and otherwise through the
     * activity.
     */
    private fun hideKeyboard() {
        val input = findView<StudyTextView>(R.id.Z2).getFocusedInputEditText()
        if (input != null) {
            input.hideKeyboard()
        } else {
            activity.hideKeyboard()
        }
    }

    /**
     * Raises the keyboard only in the two input states. In every other state, requests such as
     * FlippedToFront or InputClicked leave it as it is.
     */
    private fun showKeyboardIfInput() {
        when (mainContentState) {
            MainContentState.InputInitialAttempt,
            MainContentState.InputAnotherAttempt -> {
                val input = findView<StudyTextView>(R.id.Z2).getFocusedInputEditText()
                showKeyboardFor(input)
            }
            else -> {
            }
        }
    }

    /**
     * Central dispatcher: every update method runs for every event, each ignoring the events it
     * does not handle. A null event, which onAudioError and onAudioFinished pass when no
     * transition applies, matches no branch anywhere. Only updateHintVisibility and logUpdate then
     * have an effect. Most update methods return early unless the base card is in CardMainContent.
     * updateBackgroundView, updateKeyboardFocus, updateAudioPlayback and updatePlayIcon do not, so
     * CardShowLoading still reaches the background view and stops audio. Click handlers call this
     * method again from within earlier dispatches.
     */
    internal fun handleEvent(event: Event?) {
        updateCardSize(event)
        updateHintVisibility()
        updateContentBackground(event)
        updateCheckMark(event)
        updateCardActions(event)
        updateTopViews(event)
        updateBadge(event)
        updateStatusText(event)
        updateCardHint(event)
        updatePronunciationIcon(event)
        updateSlowPronunciationIcon(event)
        updateFullTranslation(event)
        updatePlayIcon(event)
        updateSkip(event)
        updateEnter(event)
        updateNext(event)
        updateInput(event)
        updateTranslation(event)
        updatePronunciationTooltip(event)
        updateSpecialChars(event)
        updateKeyboardFocus(event)
        updateAudioPlayback(event)
        updateBackgroundView(event)
        // Runs last so the logged states are the ones the update methods just acted on.
        logUpdate(event)
    }

    /**
     * Active only when QA is enabled. It sends the same text to logsListener, to Timber when
     * Logger is enabled, and to Sentry as a breadcrumb.
     */
    private fun logUpdate(event: Event?) {
        if (isQaEnabled()) {
            val logMessage = "update:\n" +
                    "  event=$event\n" +
                    "  state=$mainContentState\n" +
                    "  audioState=$audioState\n" +
                    "  audioSpeed=$audioSpeed\n"
            logsListener(logMessage)
            if (Logger.isEnabled) {
                Timber.d("${describeSource()}: ${logMessage}")
            }
            Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${describeSource()} -- $logMessage") })
        }
    }

    /**
     * Drives the views inside backgroundView. The click handler set on CardShowMainContent either
     * counts an attempt and requests the next card in a level test, or reveals the R.id.S2 panel.
     */
    private fun updateBackgroundView(event: Event?) {
        when (event) {
            Event.CardShowMainContent -> {
                backgroundView.findView<TextView>(R.id.L2).fadeIn()
                    .setOnClickAction {
                        if (data.isLevelTest) {
                            attemptCount++
                            listener.onNextRequested()
                        } else {
                            backgroundView.findView<View>(R.id.S2).show()
                        }
                    }
            }
            Event.CardShowLoading -> {
                backgroundView.findView<View>(R.id.L2).hide()
                backgroundView.findView<View>(R.id.S2).hide()
            }
            Event.GoToInputInitialAttempt -> {
                backgroundView.findView<View>(R.id.L2).fadeOut()
            }
            else -> {}
        }
    }

    /**
     * R.id.A starts invisible when the main content shows and fades in when input begins.
     */
    private fun updateCardHint(event: Event?) {
        if (isNotInState(CardMainContent)) return
        when (event) {
            Event.CardShowMainContent -> findView<View>(R.id.A).makeInvisible()
            Event.GoToInputInitialAttempt -> findView<View>(R.id.A).fadeIn()
            else -> { }
        }
    }

    private fun updateCardActions(event: Event?) {
        if (isNotInState(CardMainContent)) return
        when (event) {
            Event.GoToInputInitialAttempt -> {
                findView<View>(R.id.F).fadeOut()
                findView<View>(R.id.E).fadeOut()
            }
            else -> {}
        }
    }

    /**
     * Defers the work to a one-shot pre-draw listener on R.id.J, so it runs once, after the card
     * has been laid out, just before it next draws.
     */
    private fun updateCardSize(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return
        when (event) {
            Event.CardShowMainContent -> {
                val card = findView<View>(R.id.J)
                OneShotPreDrawListener.add(card, WriteCardUpdateCardSizeInlinedDoOnPreDrawClosure(card, this))
            }
            else -> { }
        }
    }

    /**
     * The check mark is hidden when the main content shows. At GoToEnd it animates only for the
     * two correct outcomes: CorrectReveal and SingleAttemptCorrectReadyToContinue.
     */
    private fun updateCheckMark(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return
        when (event) {
            Event.CardShowMainContent -> findView<View>(R.id.L).hide()
            Event.GoToEnd -> {
                when (mainContentState) {
                    MainContentState.CorrectReveal,
                    MainContentState.SingleAttemptCorrectReadyToContinue -> {
                        findView<View>(R.id.L).bloop()
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Owns the tap handler of R.id.X, which starts the intro listening.
     */
    private fun updateContentBackground(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return
        when (event) {
            Event.CardShowMainContent -> {
                findView<View>(R.id.X).setOnClickAction {
                    // A tap while the S2 panel is visible closes it and replays the intro setup
                    // instead of starting the audio.
                    val hintShown = backgroundView.findView<View>(R.id.S2).isVisible
                    if (hintShown) {
                        mainContentState = MainContentState.Intro
                        // Re-dispatching CardShowMainContent reruns every intro setup, including
                        // re-registering this same handler. S2 is hidden only after that replay.
                        handleEvent(Event.CardShowMainContent)
                        backgroundView.findView<View>(R.id.S2).makeInvisible()
                    } else {
                        backgroundView.findView<View>(R.id.L2).makeInvisible()
                        backgroundView.findView<View>(R.id.S2).makeInvisible()
                        // The state is set before dispatching GoToIntroListening, whose update
                        // methods switch the status text, show the badge, hide the top views and
                        // start audio through updateAudioPlayback.
                        mainContentState = MainContentState.IntroListening
                        handleEvent(Event.GoToIntroListening)
                    }
                }
            }
            Event.GoToIntroListening -> {
                // The handler is replaced here, so from now on a tap on R.id.X can only close S2
                // and set the state back to Intro, without dispatching an event.
                findView<View>(R.id.X)
                    .setOnClickAction {
                        val hintShown = backgroundView.findView<View>(R.id.S2).isVisible
                        if (hintShown) {
                            mainContentState = MainContentState.Intro
                            backgroundView.findView<View>(R.id.S2).makeInvisible()
                        }
                    }
                    .setBackgroundColor(R.color.w0.getColorRes())
            }
            // Only IncorrectPass and CorrectReveal recolour and re-show R.id.X. The single-attempt
            // endings leave it unchanged.
            Event.GoToEnd -> {
                when (mainContentState) {
                    MainContentState.IncorrectPass,
                    MainContentState.CorrectReveal -> {
                        findView<View>(R.id.X).setBackgroundColor(R.color.r.getColorRes())
                        findView<View>(R.id.X).appear(500L)
                    }
                    else -> {
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Takes no event and runs on every dispatch, so it depends only on data, mainContentState and
     * attemptCount. It returns early outside CardMainContent.
     */
    private fun updateHintVisibility() {
        if (isNotInState(CardLifecycleState.CardMainContent)) return
        if (data.isLevelTest)  {
            findView<View>(R.id.E0).hide()
            return
        }

        // For example, a first wrong answer sets IncorrectReveal with attemptCount 1, so E0 fades
        // out. A later CorrectReveal falls to else, but attemptCount is 1, so nothing changes and
        // E0 stays hidden.
        when (mainContentState) {
            MainContentState.IncorrectPass,
            MainContentState.InputAnotherAttempt,
            MainContentState.SingleAttemptIncorrectReadyToContinue,
            MainContentState.IncorrectReveal -> findView<View>(R.id.E0).fadeOut(350L)
            else -> {
                if (attemptCount == 0) findView<View>(R.id.E0).show()
            }
        }
    }

    /**
     * R.id.n2 here is the same view that the slow-pronunciation methods restyle.
     */
    private fun updateFullTranslation(event: Event?) {
        if (isNotInState(CardMainContent)) return
        when (event) {
            Event.GoToEnd -> {
                when (mainContentState) {
                    MainContentState.SingleAttemptCorrectReadyToContinue,
                    MainContentState.SingleAttemptIncorrectReadyToContinue -> findView<View>(R.id.n2).fadeOut()
                    else -> findView<StateImageView>(R.id.n2).setBackground(R.drawable.W.getDrawableRes())
                }
            }
            Event.GoToInputInitialAttempt -> {
                // With an empty full translation there is nothing to flip to, so no flip action is
                // attached to R.id.J0 and R.id.n2 is hidden.
                if (data.fullTranslation.isNotEmpty()) {
                    findView<ImageView>(R.id.J0).setOnClickAction {
                        flipCard()
                    }
                } else {
                    findView<View>(R.id.n2).hide()
                }
            }
            else -> {}
        }
    }

    /**
     * Picks the status text for the event; null means keep the current text. Some branches also
     * move or fade the switcher itself.
     */
    private fun updateStatusText(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return
        val text: String? = when (event) {
            Event.CardShowMainContent -> getString(R.string.R8)
            Event.GoToIntroListening -> getString(R.string.S8)
            Event.GoToRevealIncorrect -> {
                findView<View>(R.id.i1).fadeOut(useInvisible = true)
                null
            }
            Event.GoToInputAnotherAttempt -> {
                findView<View>(R.id.i1).fadeIn()
                getString(R.string.N8)
            }
            Event.GoToEnd -> {
                when (mainContentState) {
                    MainContentState.IncorrectPass -> getString(R.string.P8)
                    MainContentState.SingleAttemptCorrectReadyToContinue,
                    MainContentState.SingleAttemptIncorrectReadyToContinue -> {
                        findView<View>(R.id.i1).fadeOut()
                        null
                    }
                    MainContentState.CorrectReveal -> getString(R.string.O8)
                    else -> null
                }
            }
            Event.GoToInputInitialAttempt -> {
                // Moves the status switcher up by 32 dp when typing begins.
                findView<View>(R.id.i1).animate(translationY = (-32f).dpToPx())
                getString(R.string.Q8)
            }
            else -> null
        }

        if (text != null) {
            val current = findView<TextSwitcher>(R.id.i1).currentView as TextView

            // TextSwitcher.setText always switches to its other child and animates, so equal text
            // is skipped to avoid a switch that shows no change.
            if (text != current.text) {
                findView<TextSwitcher>(R.id.i1).setText(text)
            }
        }
    }

    private fun updateBadge(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return
        when (event) {
            Event.CardShowMainContent -> findView<View>(R.id.k1).hide()
            Event.GoToIntroListening -> findView<View>(R.id.k1).fadeIn()
            Event.GoToInputInitialAttempt -> findView<View>(R.id.k1).fadeOut()
            else -> {}
        }
    }

    /**
     * Has no CardMainContent check. The show requests still do nothing outside the input states,
     * because showKeyboardIfInput checks mainContentState.
     */
    private fun updateKeyboardFocus(event: Event?) {
        when (event) {
            Event.GoToEnd -> hideKeyboard()
            Event.GoToInputInitialAttempt -> showKeyboardIfInput()
            Event.GoToInputAnotherAttempt -> showKeyboardIfInput()
            Event.FlippedToFront -> showKeyboardIfInput()
            Event.InputClicked -> showKeyboardIfInput()
            Event.FlippedToBack -> hideKeyboard()
            Event.RequestShowKeyboard -> showKeyboardIfInput()
            Event.RequestHideKeyboard -> hideKeyboard()
            else -> {}
        }
    }

    /**
     * The handler registered on CardShowMainContent is where an answer is judged. Every branch
     * plays a sound, sets mainContentState, then dispatches, so all update methods see the
     * outcome.
     */
    private fun updateEnter(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return
        when (event) {
            Event.CardShowMainContent -> {
                findView<ImageView>(R.id.r0).setOnClickAction {
                    // In single-attempt mode, filled inputs count as correct and anything else as
                    // incorrect. Either way the card goes straight to GoToEnd and schedules a
                    // queued action after 2000 ms. The return skips the normal path.
                    if (singleAttemptMode) {
                        if (findView<StudyTextView>(R.id.Z2).areAllInputsFilled()) {
                            playSound(Sound.ANSWER_CORRECT)
                            mainContentState = MainContentState.SingleAttemptCorrectReadyToContinue
                            handleEvent(Event.GoToEnd)
                        } else {
                            playSound(Sound.ANSWER_INCORRECT)
                            mainContentState = MainContentState.SingleAttemptIncorrectReadyToContinue
                            attemptCount++
                            handleEvent(Event.GoToEnd)
                        }
                        createActionQueue(2000L, WriteCardUpdateEnterClosure1x1(this@WriteCard))
                        return@setOnClickAction
                    }
                    // The normal path has three outcomes. All inputs filled gives CorrectReveal
                    // plus a queued action after 600 ms. Attempts exhausted gives IncorrectPass
                    // and ends the card. Otherwise it is IncorrectReveal.
                    if (findView<StudyTextView>(R.id.Z2).areAllInputsFilled()) {
                        playSound(Sound.ANSWER_CORRECT)
                        mainContentState = MainContentState.CorrectReveal
                        handleEvent(Event.GoToEnd)
                        createActionQueue(600L, WriteCardUpdateEnterClosure1x2(this@WriteCard))
                    } else if (findView<StudyTextView>(R.id.Z2).isAttemptsExhausted()) {
                        playSound(Sound.ANSWER_INCORRECT)
                        attemptCount++
                        mainContentState = MainContentState.IncorrectPass
                        handleEvent(Event.GoToEnd)
                    } else {
                        playSound(Sound.ANSWER_INCORRECT)
                        attemptCount++
                        mainContentState = MainContentState.IncorrectReveal
                        // With autoPronunciation on, GoToRevealIncorrect starts the audio, and
                        // onAudioFinished later moves to InputAnotherAttempt. With it off, a
                        // queued action after 600 ms is scheduled instead.
                        handleEvent(Event.GoToRevealIncorrect)
                        if (!autoPronunciation) {
                            createActionQueue(600L, WriteCardUpdateEnterClosure1x3(this@WriteCard))
                        }
                    }
                }
            }
            Event.GoToEnd -> findView<View>(R.id.r0).fadeOut()
            Event.GoToInputInitialAttempt -> {
                // At the start of input, the enter button is usable only in cheat mode. Otherwise
                // it waits for InputsBecameNonEmpty.
                if (StudyCheatMode.isEnabled()) {
                    findView<View>(R.id.r0).enable().makeOpaque()
                } else {
                    findView<View>(R.id.r0).disable().setAlphaValue()
                }
            }
            Event.GoToRevealIncorrect -> findView<View>(R.id.r0).disable().setAlphaValue()
            Event.GoToInputAnotherAttempt -> findView<View>(R.id.r0).enable().makeOpaque()
            Event.InputsBecameEmpty -> findView<View>(R.id.r0).disable().setAlphaValue()
            Event.InputsBecameNonEmpty -> findView<View>(R.id.r0).enable().makeOpaque()
            else -> {}
        }
    }

    /**
     * R.id.K1 disables itself before requesting the next card. Only GoToReadyForNext enables it
     * again, and after GoToEnd it is visible but disabled.
     */
    private fun updateNext(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return
        when (event) {
            Event.CardShowMainContent -> {
                findView<ImageView>(R.id.K1).setOnClickAction {
                    findView<View>(R.id.K1).disable()
                    listener.onNextRequested()
                }
            }
            Event.GoToEnd -> {
                findView<View>(R.id.K1).fadeIn().disable()
            }
            // Among this class's own methods, only onAudioFinished dispatches GoToReadyForNext,
            // after CorrectReveal with autoPronunciation on.
            Event.GoToReadyForNext -> {
                findView<View>(R.id.K1).enable()
            }
            Event.GoToInputInitialAttempt -> {
                findView<View>(R.id.K1).hide()
            }
            else -> {}
        }
    }

    private fun updateTranslation(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return
        when (event) {
            // The translation text is filled in early but kept invisible until GoToEnd.
            Event.CardShowMainContent -> findView<TextView>(R.id.V1)
                    .setPlainText(data.fullTranslation)
                    .makeInvisible()
            // The single-attempt endings use a different background and fade the translation in.
            // Every other ending calls appear on it.
            Event.GoToEnd -> {
                when (mainContentState) {
                    MainContentState.SingleAttemptCorrectReadyToContinue,
                    MainContentState.SingleAttemptIncorrectReadyToContinue -> {
                        findView<TextView>(R.id.V1).setBackgroundResource(R.drawable.g)
                        findView<View>(R.id.V1).fadeIn(300L)
                    }
                    else -> findView<View>(R.id.V1).appear(300L)
                }
            }
            else -> {}
        }
    }

    /**
     * Starts and stops audio without a CardMainContent check. Intro listening always plays at
     * normal speed, while the reveal and the end play only with autoPronunciation. Entering
     * loading stops playback only if it is playing.
     */
    private fun updateAudioPlayback(event: Event?) {
        when (event) {
            Event.GoToRevealIncorrect -> {
                if (autoPronunciation) {
                    applySpeed(AudioSpeed.Normal)
                }
            }
            Event.GoToEnd -> {
                if (autoPronunciation) {
                    applySpeed(AudioSpeed.Normal)
                }
            }
            Event.GoToIntroListening -> applySpeed(AudioSpeed.Normal)
            Event.CardShowLoading -> if (audioState == AudioState.AudioPlaying) {
                player.stop()
            }
            else -> {}
        }
    }

    /**
     * The play button R.id.z0 is hidden at first and shown when the card is ready for the next
     * one, except in a level test.
     */
    private fun updatePlayIcon(event: Event?) {
        when (event) {
            Event.CardShowMainContent -> findView<View>(R.id.z0).hide()
            Event.GoToReadyForNext -> {
                if (!data.isLevelTest) {
                    findView<View>(R.id.z0).fadeIn()
                }
            }
            else -> {}
        }
    }

    /**
     * The normal-speed button mirrors audioState only while audioSpeed is Normal. For example,
     * after a tap on the slow button, audioSpeed is Slow, so LoadingStarted shows R.id.n2 loading
     * while this button is forced back to idle.
     */
    private fun updatePronunciationIcon(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return
        when (event) {
            Event.GoToInputInitialAttempt -> updatePronunciationState(AudioState.AudioIdle)
            // With Slow speed and an idle or error state, nothing is done here because the button
            // was already reset to idle when the slow audio loaded.
            Event.AudioStateChange -> {
                when (audioSpeed) {
                    AudioSpeed.Normal -> updatePronunciationState(audioState)
                    AudioSpeed.Slow -> {
                        when (audioState) {
                            AudioState.AudioLoading,
                            AudioState.AudioPlaying -> updatePronunciationState(AudioState.AudioIdle)
                            else -> {
                            }
                        }
                    }
                }
            }
            Event.GoToEnd -> {
                when (mainContentState) {
                    MainContentState.SingleAttemptCorrectReadyToContinue,
                    MainContentState.SingleAttemptIncorrectReadyToContinue -> {
                    }
                    else -> findView<StateImageView>(R.id.j2).setBackground(R.drawable.W.getDrawableRes())
                }
            }
            else -> {}
        }
    }

    /**
     * Mirror of updatePronunciationIcon for R.id.n2. It tracks audioState only while audioSpeed is
     * Slow and forces idle while normal-speed audio loads or plays.
     */
    private fun updateSlowPronunciationIcon(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return
        when (event) {
            Event.AudioStateChange -> {
                when (audioSpeed) {
                    AudioSpeed.Normal -> {
                        when (audioState) {
                            AudioState.AudioLoading,
                            AudioState.AudioPlaying -> updatePronunciationSlowState(AudioState.AudioIdle)
                            else -> {
                            }
                        }
                    }
                    AudioSpeed.Slow -> updatePronunciationSlowState(
                        audioState
                    )
                }
            }
            Event.GoToInputInitialAttempt -> updatePronunciationSlowState(AudioState.AudioIdle)
            Event.GoToEnd -> {
                when (mainContentState) {
                    MainContentState.SingleAttemptCorrectReadyToContinue,
                    MainContentState.SingleAttemptIncorrectReadyToContinue -> {
                    }
                    else -> findView<StateImageView>(R.id.n2).setBackground(R.drawable.W.getDrawableRes())
                }
            }
            else -> {}
        }
    }

    /**
     * Maps an audio state to the slow button's look and tap action. Idle and error replay at slow
     * speed, loading clears the listeners so taps do nothing, and playing makes a tap stop the
     * player.
     */
    private fun updatePronunciationSlowState(state: AudioState) = when (state) {
        AudioState.AudioIdle -> findView<StateImageView>(R.id.n2).staticImage()
            .setOnClickAction {
                applySpeed(
                    AudioSpeed.Slow
                )
            }
        AudioState.AudioLoading -> findView<StateImageView>(R.id.n2).loading().clearListeners()
        AudioState.AudioPlaying -> findView<StateImageView>(R.id.n2).animated()
            .setOnClickAction {
                player.stop()
            }
        AudioState.AudioError -> findView<StateImageView>(R.id.n2).staticImage().setOnClickAction {
            applySpeed(AudioSpeed.Slow)
        }
    }


    /**
     * The same mapping as updatePronunciationSlowState, for the normal-speed button R.id.j2 and
     * normal speed.
     */
    private fun updatePronunciationState(state: AudioState) = when (state) {
        AudioState.AudioIdle -> findView<StateImageView>(R.id.j2).staticImage()
            .setOnClickAction {
                applySpeed(
                    AudioSpeed.Normal
                )
            }
        AudioState.AudioLoading -> findView<StateImageView>(R.id.j2).loading().clearListeners()
        AudioState.AudioPlaying -> findView<StateImageView>(R.id.j2).animated()
            .setOnClickAction {
                player.stop()
            }
        AudioState.AudioError -> findView<StateImageView>(R.id.j2).staticImage().setOnClickAction {
            applySpeed(AudioSpeed.Normal)
        }
    }

    /**
     * The tooltip is dismissed when audio starts loading or playing, at the end, and when the card
     * turns to its back.
     */
    private fun updatePronunciationTooltip(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return
        when (event) {
            Event.AudioStateChange -> {
                when (audioState) {
                    AudioState.AudioLoading,
                    AudioState.AudioPlaying -> tooltip?.dismiss()
                    else -> {
                    }
                }
            }
            Event.GoToEnd -> {
                tooltip?.dismiss()
            }
            Event.FlippedToBack -> {
                tooltip?.dismiss()
            }
            Event.GoToInputInitialAttempt -> {
                // Shown 800 ms after input begins. The stored counter is incremented every time
                // even when no tooltip exists, so a card attached once the counter reaches 3 gets
                // none.
                createActionQueue(800L) {
                    tooltip?.show()
                }
                Prefs.increment(PREF_TIMES_PRONUNCIATION_TOOLTIP_SHOWN)
            }
            else -> {}
        }
    }

    /**
     * Drives R.id.M2 and the R.id.L2 inside R.id.J. Both are hidden at intro, faded in when input
     * begins and hidden at the end.
     */
    private fun updateSkip(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return
        when (event) {
            Event.CardShowMainContent -> {
                findView<View>(R.id.M2).makeInvisible()
                    .alongWith(findView<View>(R.id.L2).makeInvisible())
                // This click handler matches the one on the background view's R.id.L2: a level
                // test counts an attempt and asks for the next card, and otherwise the S2 panel is
                // shown.
                findView<View>(R.id.J).findView<TextView>(R.id.L2).setOnClickAction {
                    if (data.isLevelTest) {
                        attemptCount++
                        listener.onNextRequested()
                    } else {
                        backgroundView.findView<View>(R.id.S2).show()
                    }
                }
            }
            Event.GoToEnd -> {
                findView<View>(R.id.M2).hide()
                    .alongWith(findView<View>(R.id.J).findView<View>(R.id.L2).hide())
            }
            Event.GoToInputInitialAttempt -> {
                findView<View>(R.id.M2).fadeIn()
                    .alongWith(findView<View>(R.id.J).findView<View>(R.id.L2).fadeIn())
            }
            else -> {}
        }
    }

    /**
     * The special-characters row is hidden while the keyboard is up, on input clicks, on a new
     * attempt and on text changes, and shown again only when the keyboard hides.
     */
    private fun updateSpecialChars(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return
        when (event) {
            Event.KeyboardShown -> specialCharsHelper.hide()
            Event.KeyboardHidden -> specialCharsHelper.show()
            Event.InputClicked -> specialCharsHelper.hide()
            Event.GoToInputAnotherAttempt -> {
                specialCharsHelper.hide()
            }
            Event.InputsTextChanges -> {
                specialCharsHelper.hide()
            }
            else -> {}
        }
    }

    /**
     * The study text is invisible at intro and fades in with the focused input submitted when
     * typing begins. It collapses on a reveal or at the end, and is reset for another attempt.
     */
    private fun updateInput(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return
        when (event) {
            Event.GoToInputInitialAttempt -> {
                findView<StudyTextView>(R.id.Z2).apply { fadeIn() }.submitFocusedInput()
            }
            Event.GoToEnd -> {
                findView<StudyTextView>(R.id.Z2).collapseTexts()
            }
            Event.CardShowMainContent -> {
                findView<View>(R.id.Z2).makeInvisible()
            }
            Event.GoToRevealIncorrect -> {
                findView<StudyTextView>(R.id.Z2).collapseTexts()
            }
            Event.GoToInputAnotherAttempt -> {
                findView<StudyTextView>(R.id.Z2).resetTexts()
            }
            // Turning back to the front re-submits the focused input only while the learner is
            // typing.
            Event.FlippedToFront -> {
                when (mainContentState) {
                    MainContentState.InputInitialAttempt,
                    MainContentState.InputAnotherAttempt -> findView<StudyTextView>(R.id.Z2).submitFocusedInput()
                    else -> {
                    }
                }
            }
            else -> {}
        }
    }

    private fun updateTopViews(event: Event?) {
        if (isNotInState(CardLifecycleState.CardMainContent)) return
        when (event) {
            Event.GoToIntroListening -> {
                findView<View>(R.id.X1).hide()
                    .alongWith(findView<View>(R.id.n3).hide())
            }
            else -> {}
        }
    }

    /**
     * True while attemptCount is 0, that is, no wrong answer, skip, continue or next has been
     * recorded since the last setData.
     */
    fun isFirstAttempt(): Boolean {
        return attemptCount == 0
    }

    /**
     * Dismisses any showing tooltip whenever the card resumes. onReady routes here too.
     */
    override fun onResume() {
        super.onResume()
        tooltip?.dismiss()
    }

    /**
     * Undoes attach and setData in reverse, which needs both to have run because backgroundView
     * and specialCharsHelper are lateinit. Errors from the keyboard listener or hiding the
     * keyboard are logged to Analytics and do not stop super.clear, which runs last.
     */
    override fun clear() {
        tooltip?.dismiss()
        containerView.removeView(backgroundView)
        specialCharsHelper.removeFromContainer()
        findView<StudyTextView>(R.id.Z2).reset()
        player.release()
        subscription?.cancel()
        try {
            keyboardListener?.stop()
            activity.hideKeyboard()
        } catch (e: Exception) {
            e.printStackTrace()
            Analytics.logError(e, "WriteCard ${e.stackTraceToString()} ${e.message}, ${e.cause}.")
        }
        super.clear()
    }

    /**
     * super.attach runs first because the rest of the method uses the containerView, activity and
     * lifecycleOwner that it receives.
     */
    override fun attach(containerView: ViewGroup, activity: Activity, lifecycleOwner: LifecycleOwner) {
        super.attach(containerView, activity, lifecycleOwner)
        val inflater = LayoutInflater.from(context)
        // Inflating with this as root but attachToRoot false gives the view layout params from
        // this card. It is then added to containerView instead.
        backgroundView = inflater.inflate(R.layout.T, this, false)
        containerView.addView(backgroundView)

        // Wires the three actions of the S2 panel and starts the panel invisible. Continue and
        // next each count an attempt before calling the listener.
        backgroundView.findView<ConstraintLayout>(R.id.S2).apply {
            findView<TextView>(R.id.P2).setOnClickAction {
                attemptCount++
                listener.onContinueRequested()
            }
            findView<TextView>(R.id.U2).setOnClickAction {
                attemptCount++
                listener.onNextRequested()
            }
            findView<View>(R.id.Q2).setOnClickAction { WriteCardInitClosure1x3(this, this@WriteCard)(it as TextView) }
        }.makeInvisible()

        val sp = Prefs.preferences
        // The counter is seeded with 0 so the first card reads 0, below the limit of 3, and
        // creates its tooltip.
        Prefs.putIfAbsent(PREF_TIMES_PRONUNCIATION_TOOLTIP_SHOWN, 0)
        val shown = sp.getInt(PREF_TIMES_PRONUNCIATION_TOOLTIP_SHOWN, -1)
        if (shown < 3) {
            tooltip = Tooltip(
                findView<View>(R.id.j2),
                text = getString(R.string.t4),
                position = Tooltip.Position.TOP
            )
        }

        // Player events arrive on the owner's main-thread scope before any view changes. The
        // subscription is cancelled in clear.
        player.apply {
            // The player is tied to the activity's window and to the lifecycle owner before
            // collection starts.
            setKeepScreenOn(activity.window)
            attachActivity(lifecycleOwner)

            subscription = lifecycleOwner.lifecycleScope.launch {
                events().collect {
                    handlePlayerEvent(it)
                }
            }
        }


        // Keyboard changes become events only while the main content is shown, so loading and
        // error states ignore them.
        keyboardListener = activity.observeKeyboardVisibility { isShown ->
            if (isInState(CardMainContent)) {
                if (isShown) {
                    handleEvent(Event.KeyboardShown)
                } else {
                    handleEvent(Event.KeyboardHidden)
                }
            }
        }
    }

    /**
     * Translates each player event into an audioState change. Event types not listed are ignored.
     */
    private fun handlePlayerEvent(it: AudioPlayerEvent) = when (it) {
        is AudioPlayerEvent.AudioFinished -> {
            onAudioFinished()
        }
        is AudioPlayerEvent.AudioStarted -> {
            onAudioStarted()
        }
        is AudioPlayerEvent.LoadingStarted -> {
            onAudioLoading()
        }
        is AudioPlayerEvent.PlayerError -> {
            onAudioError()
        }
        else -> {
        }
    }

    /**
     * The card reports the error on the buttons first, then advances just as a finished playback
     * would, for IntroListening and IncorrectReveal, whatever autoPronunciation says. In other
     * states a null event is passed, which changes nothing.
     */
    private fun onAudioError() {
        audioState = AudioState.AudioError
        handleEvent(Event.AudioStateChange)

        handleEvent(
            when (mainContentState) {
                MainContentState.IntroListening -> {
                    mainContentState = MainContentState.InputInitialAttempt
                    Event.GoToInputInitialAttempt
                }
                MainContentState.IncorrectReveal -> {
                    mainContentState = MainContentState.InputAnotherAttempt
                    Event.GoToInputAnotherAttempt
                }
                else -> null
            }
        )
    }

    /**
     * Resets the buttons to idle, then moves the flow on. For example, a wrong answer with
     * autoPronunciation on plays the audio. Its AudioFinished turns IncorrectReveal into
     * InputAnotherAttempt, and GoToInputAnotherAttempt then resets the texts, re-enables enter and
     * shows the retry status. In any other state this passes null.
     */
    private fun onAudioFinished() {
        audioState = AudioState.AudioIdle
        handleEvent(Event.AudioStateChange)

        handleEvent(
            when (mainContentState) {
                MainContentState.IntroListening -> {
                    mainContentState = MainContentState.InputInitialAttempt
                    Event.GoToInputInitialAttempt
                }
                MainContentState.IncorrectReveal -> {
                    if (autoPronunciation) {
                        mainContentState = MainContentState.InputAnotherAttempt
                        Event.GoToInputAnotherAttempt
                    } else {
                        null
                    }
                }
                // After a correct answer with autoPronunciation on, the end of the audio is what
                // enables the next button, via GoToReadyForNext.
                MainContentState.CorrectReveal -> {
                    if (autoPronunciation) {
                        mainContentState = MainContentState.CorrectReadyToContinue
                        Event.GoToReadyForNext
                    } else {
                        null
                    }
                }
                else -> null
            }
        )
    }

    private fun onAudioLoading() {
        audioState = AudioState.AudioLoading
        handleEvent(Event.AudioStateChange)
    }

    private fun onAudioStarted() {
        audioState = AudioState.AudioPlaying
        handleEvent(Event.AudioStateChange)
    }

    /**
     * Stores the focus flag in data.isFavourite and refreshes R.id.z0. Its click handler reads the
     * flag at tap time, so the flag picks between onLevelTestPlayRequested and onPlayRequested.
     */
    override fun onFocusChanged(gained: Boolean) {
        data.isFavourite = gained

        findView<ImageView>(R.id.z0).setImageResource(if (data.isFavourite) R.drawable.G1 else R.drawable.F1)
        findView<ImageView>(R.id.z0).setBackground(R.drawable.W.getDrawableRes())
    }

    /**
     * Also runs onResume, so a tooltip left over from earlier is dismissed when the card becomes
     * ready.
     */
    override fun onReady() {
        super.onReady()
        onResume()
    }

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
     * Resets all per-card state before wiring views, so a reused card starts again at Intro, idle
     * audio, normal speed and zero attempts. It must run before the main content is shown, because
     * the handlers read data.
     */
    fun setData(data: Data) {
        this.data = data

        mainContentState = MainContentState.Intro
        audioState = AudioState.AudioIdle
        audioSpeed = AudioSpeed.Normal

        attemptCount = 0

        initStaticViews()

        specialCharsHelper = SpecialCharsHelper(
            this,
            findView<StudyTextView>(R.id.Z2),
            data.specialChars
        )
    }

    /**
     * Wiring that does not depend on mainContentState, set once per setData.
     */
    private fun initStaticViews() {
        findView<EasyFlipView>(R.id.I0)
            .setOnFlipListener { view, newState ->
                onFlipStateChanged(view, newState)
            }

        findView<StudyTextView>(R.id.Z2).setTexts(data.studyTexts)
        findView<StudyTextView>(R.id.Z2).listener = object : StudyTextView.Listener() {
            // A text change clicks R.id.r0 programmatically, so it runs the same answer check as a
            // tap on the enter button.
            override fun onTextChanged() {
                this@WriteCard.findView<ImageView>(R.id.r0).performClick()
            }

            override fun onInputRemoved() {
                handleEvent(Event.InputClicked)
            }

            override fun onInputsUpdated() {
                handleEvent(Event.InputsTextChanges)
            }

            // onReveal is forwarded as InputsBecameEmpty, which disables the enter button, and
            // onHide as InputsBecameNonEmpty, which enables it.
            override fun onReveal() {
                handleEvent(Event.InputsBecameEmpty)
            }

            override fun onHide() {
                handleEvent(Event.InputsBecameNonEmpty)
            }
        }

        findView<ImageView>(R.id.z0).setImageResource(if (data.isFavourite) R.drawable.G1 else R.drawable.F1)
        findView<ImageView>(R.id.z0).setBackground(R.drawable.W.getDrawableRes())
        // Reads data.isFavourite when tapped, so later onFocusChanged calls change which listener
        // method runs.
        findView<ImageView>(R.id.z0).setOnClickAction {
            if (data.isFavourite) {
                listener.onLevelTestPlayRequested()
            } else {
                listener.onPlayRequested()
            }
        }

        findView<CardView>(R.id.D).setOnClickAction {
            flipCard()
        }

        findView<TextView>(R.id.K0).setPlainText(data.fullTranslation)

        findView<ImageView>(R.id.E0).setOnClickAction {
            listener.onHintRequested()
        }
    }

    /**
     * Ignores its parameters and reads the side from R.id.I0 itself.
     */
    private fun onFlipStateChanged(view: EasyFlipView, newState: EasyFlipView.FlipState) {
        handleEvent(
            if (findView<EasyFlipView>(R.id.I0).isFrontSide
            ) Event.FlippedToFront else Event.FlippedToBack
        )
    }

    /**
     * audioSpeed is recorded before playback starts, so the loading and playing events that follow
     * update the button for that speed. It plays data.audioUrl as a replay and returns the player.
     */
    private fun applySpeed(speed: AudioSpeed): AudioPlayer {
        player.apply {
            this@WriteCard.audioSpeed = speed
            createPlayer(speed.name)
            // Tagging the player with the speed name keeps normal and slow playback of the same
            // audio as separate entries in its reports.
            setPlaybackSpeed(speed.speed)
            play2(
                data.audioUrl,
                isReplay = true
            )
            return this
        }
    }

    /**
     * Button states for the pronunciation controls, each set by one kind of player event.
     */
    private enum class AudioState {
        AudioIdle, AudioLoading, AudioPlaying, AudioError
    }

    /**
     * isFavourite is mutable and changed by onFocusChanged, so a caller that keeps the same
     * instance sees the change.
     */
    data class Data(
        val studyTexts: List<StudyText>,
        val fullTranslation: String,
        val audioUrl: String,
        val specialChars: List<String>,

        val isLevelTest: Boolean,
        var isFavourite: Boolean = false
    )

    /**
     * Callbacks for the card's host. Every method has an empty default, so hosts override only the
     * ones they need.
     */
    open class Listener : LifecycleStudyCard.Listener() {
        open fun onPlayRequested() {}
        open fun onInputClicked() {}
        open fun onNextRequested() {}
        open fun onHintRequested() {}
        open fun onContinueRequested() {}
        open fun onLevelTestPlayRequested() {}
        open fun onSkip() {}
        open fun onHideCard() {}
    }

    /**
     * speed is passed to setPlaybackSpeed, so Slow plays at 0.75 times normal rate. The name is
     * passed to createPlayer.
     */
    private enum class AudioSpeed(val speed: Float) {
        Normal(1.0f),

        Slow(0.75f)
    }

    /**
     * Typical flow: Intro, then IntroListening after a tap, then InputInitialAttempt once the
     * audio ends or fails. From there an answer leads to CorrectReveal, then
     * CorrectReadyToContinue, or to IncorrectReveal, then InputAnotherAttempt, or to
     * IncorrectPass. In single-attempt mode the two SingleAttempt states replace all of these
     * endings.
     */
    internal enum class MainContentState {
        Intro,
        IntroListening,
        InputInitialAttempt,
        IncorrectReveal,
        InputAnotherAttempt,
        IncorrectPass,
        CorrectReveal,
        CorrectReadyToContinue,
        SingleAttemptCorrectReadyToContinue,
        SingleAttemptIncorrectReadyToContinue
    }

    /**
     * The GoTo events are dispatched right after mainContentState changes. The Inputs and
     * InputClicked events come from the study text listener, AudioStateChange from player events,
     * the Flipped events from the flip view and the Keyboard events from the visibility observer.
     */
    internal enum class Event {
        CardShowLoading,
        CardShowError,
        CardShowMainContent,

        GoToIntroListening,
        GoToInputInitialAttempt,
        GoToRevealIncorrect,
        GoToInputAnotherAttempt,
        GoToEnd,
        GoToReadyForNext,

        InputsTextChanges,
        InputsBecameEmpty,
        InputsBecameNonEmpty,
        InputClicked,

        AudioStateChange,

        FlippedToBack,
        FlippedToFront,

        KeyboardShown,
        KeyboardHidden,

        RequestShowKeyboard,
        RequestHideKeyboard
    }

    companion object {
        /**
         * Prefs key for how many times input has started with the tooltip scheduled. attach
         * compares it with 3.
         */
        private const val PREF_TIMES_PRONUNCIATION_TOOLTIP_SHOWN = "studyArea.writeCard.PREF_TIMES_PRONUNCIATION_TOOLTIP_SHOWN"
    }
}
