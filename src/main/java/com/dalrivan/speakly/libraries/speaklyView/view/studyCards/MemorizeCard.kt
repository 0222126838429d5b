/*
 * Runs one memorize exercise card: the learner fills hidden words in the StudyTextView Z2, and
 * tapping E2 judges the input and moves mainContentState to a correct, incorrect, pass or skip
 * result. Every change goes through updateViews, which hands one Event, or null for a plain state
 * refresh, to each update method in a fixed order. Most update methods return early unless the
 * card lifecycle is in CardMainContent. Player events collected after attach set
 * pronunciationState, and when autoPronunciation is on they also finish the reveal. Per card the
 * order is attach, then setData, then onMainContent, which dispatches CardAppear, and finally
 * clear.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.KeyboardListener
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.getString
import com.dalrivan.speakly.libraries.androidUtils.hideKeyboard
import com.dalrivan.speakly.libraries.androidUtils.isKeyboardShown
import com.dalrivan.speakly.libraries.androidUtils.observeKeyboardVisibility
import com.dalrivan.speakly.libraries.androidUtils.showKeyboardFor
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.AudioPlayerEvent
import com.dalrivan.speakly.libraries.qa.isQaEnabled
import com.dalrivan.speakly.libraries.speaklyDomain.ExerciseGrammar
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.AnimateDirection
import com.dalrivan.speakly.libraries.speaklyView.functions.activate
import com.dalrivan.speakly.libraries.speaklyView.functions.animateTextColor
import com.dalrivan.speakly.libraries.speaklyView.functions.animate
import com.dalrivan.speakly.libraries.speaklyView.functions.bloop
import com.dalrivan.speakly.libraries.speaklyView.functions.cancelAnimations
import com.dalrivan.speakly.libraries.speaklyView.functions.circularReveal
import com.dalrivan.speakly.libraries.speaklyView.functions.deactivate
import com.dalrivan.speakly.libraries.speaklyView.functions.disable
import com.dalrivan.speakly.libraries.speaklyView.functions.dp
import com.dalrivan.speakly.libraries.speaklyView.functions.enable
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeIn
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeOut
import com.dalrivan.speakly.libraries.speaklyView.functions.findView
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.isDirection
import com.dalrivan.speakly.libraries.speaklyView.functions.makeInvisible
import com.dalrivan.speakly.libraries.speaklyView.functions.setMargins
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.pick
import com.dalrivan.speakly.libraries.speaklyView.functions.setActivatedState
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.functions.getColor
import com.dalrivan.speakly.libraries.speaklyView.functions.getDrawable
import com.dalrivan.speakly.libraries.speaklyView.functions.setVisibleState
import com.dalrivan.speakly.core.audioutils.player.Sound
import com.dalrivan.speakly.libraries.speaklyView.utils.playSound
import com.dalrivan.speakly.libraries.speaklyView.view.EasyFlipView
import com.dalrivan.speakly.libraries.speaklyView.view.Tooltip
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyText
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyTextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.java.KoinJavaComponent
import timber.log.Timber

class MemorizeCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LifecycleStudyCard(context, attrs, defStyleAttr) {

    /**
     * Every callback is an empty open method, so a host overrides only the ones it needs. The
     * private listener getter casts lifecycleCardListener to this type, so a host that installs
     * any other listener type gets a ClassCastException on the first callback.
     */
    open class Listener : LifecycleStudyCard.Listener() {
        open fun onFavouriteAdded() {}
        open fun onFavouriteRemoved() {}
        open fun onCorrectAnswer() {}
        /**
         * In normal mode attemptsSoFar is attemptCount after its increment, so the first miss
         * reports 1 and the second reports 2. The level-test paths always pass 1.
         */
        open fun onIncorrectAnswer(attemptsSoFar: Int) {}
        open fun onAnswerFinished() {}
        open fun onRepeatClick(){}
        open fun onNextClick() {}
        open fun onSkip() {}
    }

    /**
     * studyTexts fills Z2, and hiddenWordsTranslation fills V0. An empty fullTranslation hides J0.
     * A null tag hides d0 and e0, and a non-null grammar creates the grammar panel. isLevelTest is
     * read only by updateFlame. isFavourite is a var that onFocusChanged overwrites.
     */
    data class Data(
        val studyTexts: List<StudyText>,
        val hiddenWordsTranslation: String,
        val fullTranslation: String,
        val pronunciationUrl: String,
        val tag: Tag?,
        val grammar: ExerciseGrammar? = null,
        val specialChars: List<String>,
        val isLevelTest: Boolean = false,
        var isFavourite: Boolean = false
    ) {
        /**
         * Each tag picks one image and background pair for d0, plus a string and text colour for
         * e0, in updateDiode.
         */
        enum class Tag {
            PLUS_ONE,
            CHALLENGING_WORD,
            TESTING_MEMORY
        }
    }

    /**
     * Player events drive these values: LoadingStarted sets AudioLoading, AudioStarted sets
     * AudioPlaying, AudioFinished sets AudioIdle and PlayerError sets AudioError. updateReveal
     * also forces AudioIdle, and so does any reveal made while autoPronunciation is off.
     */
    private enum class PronunciationState {
        AudioIdle,
        AudioLoading,
        AudioPlaying,
        AudioError,
    }

    /**
     * A tap on E2 moves InputInitialAttempt or InputAnotherAttempt to CorrectReveal,
     * IncorrectPass, SkipReveal or IncorrectReveal. IncorrectReveal moves on to
     * InputAnotherAttempt, and CorrectReveal to CorrectReadyToContinue, when audio finishes or
     * fails with autoPronunciation on. updateReveal can also finish CorrectReveal when
     * autoPronunciation is off.
     */
    private enum class MainContentState {
        InputInitialAttempt,
        IncorrectReveal,
        InputAnotherAttempt,
        IncorrectPass,
        SkipReveal,
        CorrectReveal,
        CorrectReadyToContinue,
    }

    /**
     * Events are one-shot triggers. The update methods react to the event and also to the current
     * mainContentState, so the same event can lead to different view changes.
     */
    private enum class Event {
        CardAppear,
        HintsShown,
        HintsHidden,
        InputTextChanges,
        /**
         * When the input is clicked
         * */
        InputClicked,
        InputsEmptyStateChanges,
        ClickReveal,
        GoToInputAnotherAttempt,
        GoToReadyToContinue,
        FlippedToBack,
        FlippedToFront,
        GrammarShownFull,
        GrammarShownPeek,
        GrammarHidden,
        KeyboardShown,
        KeyboardHidden,
        RequestShowKeyboard,
        RequestHideKeyboard,
    }

    /**
     * Layout resources that LifecycleStudyCard uses for the main content, loading and error
     * states.
     */
    override val layoutMainContent: Int = R.layout.N
    override val layoutLoading: Int = R.layout.M
    override val layoutError: Int = R.layout.J

    /**
     * Set by the host. It changes how E2 judges answers, shows the L2/M2 skip pair, swaps
     * backgrounds and widens the V0 margin. It is separate from data.isLevelTest, which only
     * controls the D0/E0 fade.
     */
    private var levelTestMode: Boolean = false

    fun getLevelTestMode() = levelTestMode

    fun setLevelTestMode(value: Boolean) {
        levelTestMode = value
    }

    /**
     * Holds the height of view D, measured just before its first draw after onMainContent. It
     * reads 0 until then.
     */
    var containerContentHeight: Int = 0

    /**
     * Collects player events from attach until clear cancels it.
     */
    private var playerSubscription: Job? = null

    /**
     * Koin resolves the player on first access, so nothing is created until the card first uses
     * audio.
     */
    private val playerLazy: AudioPlayer by KoinJavaComponent.inject(AudioPlayer::class.java)

    /**
     * Counts judged misses and skips; a correct answer leaves it unchanged, and setData resets it
     * to 0. Several branches read it: at 0 the skip path is allowed and D0/E0 are shown, and at 1
     * the PLUS_ONE badge fades and the grammar panel opens. Above 1, the keyboard returns after a
     * miss.
     */
    private var attemptCount = 0

    /**
     * Plays the pronunciation automatically when the answer is revealed
     * */
    var autoPronunciation: Boolean = true

    /**
     * Built on first access from pronunciationErrorTooltip, so it must not be read before attach
     * has created that tooltip. Otherwise the lateinit read throws.
     */
    private val tooltipsLazy: List<Tooltip> by lazy { listOf(pronunciationErrorTooltip) }

    private lateinit var data: Data

    /**
     * Resets both state machines and attemptCount, then wires the views, adds the grammar panel if
     * there is one and rebuilds the special-characters helper. It does not call updateViews, so
     * the card's appearance only changes on the next dispatch, normally CardAppear. renderLayout
     * must already be set, because setGrammar copies it at this moment.
     */
    fun setData(data: Data) {
        this.data = data

        mainContentState = MainContentState.InputInitialAttempt
        pronunciationState = PronunciationState.AudioIdle
        attemptCount = 0

        initViews()

        data.grammar?.let { setGrammar(it) }

        // Created last, from Z2 and data.specialChars. updateSpecialChars and clear read this
        // lateinit field, so both need setData to have run first.
        specialCharsHelper = SpecialCharsHelper(this, findView(R.id.Z2), data.specialChars)
    }
    private lateinit var specialCharsHelper: SpecialCharsHelper

    /**
     * Stays null when the data has no grammar. Every use is a safe call, so the grammar steps do
     * nothing in that case, though the Y/G2/z toggles around them still run.
     */
    private var grammarLayoutView: GrammarLayoutView? = null

    private var keyboardListener: KeyboardListener? = null

    /**
     * Receives the multi-line state dump from logUpdate, which only writes it when QA is enabled.
     */
    var logsListener: (String) -> Unit = {}

    /**
     * Read only in setGrammar, which passes it to the new grammar panel.
     */
    var renderLayout: ViewGroup? = null

    private var mainContentState = MainContentState.InputInitialAttempt

    //region Pronunciation

    private var pronunciationState = PronunciationState.AudioIdle

    /**
     * Exactly one of j2, m2 and k2 is made visible for the current pronunciationState. Idle shows
     * j2 activated, Playing shows j2 deactivated, Loading shows m2 and Error shows k2. This block
     * runs on every call, including null events, so a later refresh re-shows j2 after
     * GoToInputAnotherAttempt hid it. Outside main content only the error tooltip is dismissed.
     */
    private fun updatePronunciationViews(event: Event?) {
        val isOutsideMainContent = isNotInState(LifecycleStudyCard.CardLifecycleState.CardMainContent)
        if (isOutsideMainContent) {
            pronunciationErrorTooltip.dismiss()
            return
        }

        when (pronunciationState) {
            PronunciationState.AudioIdle -> {
                pick(
                    pick(findView<View>(R.id.j2).show().activate(), findView<View>(R.id.m2).makeInvisible()),
                    findView<View>(R.id.k2).makeInvisible()
                )
            }
            PronunciationState.AudioLoading -> {
                pick(
                    pick(findView<View>(R.id.j2).makeInvisible(), findView<View>(R.id.m2).show()),
                    findView<View>(R.id.k2).makeInvisible()
                )
            }
            PronunciationState.AudioPlaying -> {
                pick(
                    pick(findView<View>(R.id.j2).show().deactivate(), findView<View>(R.id.m2).makeInvisible()),
                    findView<View>(R.id.k2).makeInvisible()
                )
            }
            PronunciationState.AudioError -> {
                pick(
                    pick(findView<View>(R.id.j2).makeInvisible(), findView<View>(R.id.m2).makeInvisible()),
                    findView<View>(R.id.k2).show()
                )

                // The error tooltip is only shown while the front side is visible
                if (findView<EasyFlipView>(R.id.I0).isFrontSide()) {
                    pronunciationErrorTooltip.show()
                }
            }
        }

        // Before the first answer all three controls are made invisible again, overriding the
        // result of the pronunciation switch above.
        if (mainContentState == MainContentState.InputInitialAttempt) {
            pick(
                pick(findView<View>(R.id.j2).makeInvisible(), findView<View>(R.id.m2).makeInvisible()),
                findView<View>(R.id.k2).makeInvisible()
            )
        }

        when (event) {
            Event.CardAppear -> {
                // The j2 tap hands the pronunciation URL to playerLazy.setUrl. The k2 tap
                // dismisses the error tooltip first and then calls play2 with the URL and true.
                findView<ImageView>(R.id.j2).setOnClickAction { playerLazy.setUrl(data.pronunciationUrl) }

                findView<ImageView>(R.id.k2).setOnClickAction {
                    pronunciationErrorTooltip.dismiss()
                    playerLazy.play2(data.pronunciationUrl, true)
                }

                if (levelTestMode) {
                    findView<ImageView>(R.id.j2).background = getDrawable(R.drawable.X)
                }
            }
            Event.ClickReveal -> {
                pronunciationErrorTooltip.dismiss()

                // Only final results swap the backgrounds. IncorrectReveal keeps the input-phase
                // look, because another attempt may follow.
                when (mainContentState) {
                    MainContentState.IncorrectPass,
                    MainContentState.SkipReveal,
                    MainContentState.CorrectReveal -> {
                        findView<ImageView>(R.id.j2).background = getDrawable(R.drawable.X)
                        findView<ImageView>(R.id.k2).background = getDrawable(R.drawable.X)
                    }
                    else -> {}
                }
            }
            Event.GoToInputAnotherAttempt -> {
                findView<View>(R.id.j2).hide()
            }
            else -> {}
        }
    }

    private lateinit var pronunciationErrorTooltip: Tooltip

    //endregion

    //region Hint checks / Reveal
    private val listener: Listener
        get() = lifecycleCardListener as Listener

    /**
     * After a reveal, an IncorrectPass removes the input highlights, a SkipReveal shows dividers,
     * and CorrectReveal or IncorrectReveal highlight the inputs. A second attempt starts with the
     * inputs disabled. They come back through the grammar close callback, the Y tap or a flip to
     * the front while the grammar panel exists but is hidden.
     */
    private fun updateInputText(event: Event?) {
        val isOutsideMainContent = isNotInState(LifecycleStudyCard.CardLifecycleState.CardMainContent)
        if (isOutsideMainContent) return

        when (event) {
            Event.CardAppear -> {
                findView<StudyTextView>(R.id.Z2).enableInputs()
            }

            Event.ClickReveal -> {
                when (mainContentState) {
                    MainContentState.IncorrectPass -> findView<StudyTextView>(R.id.Z2).hideHighlights()
                    MainContentState.SkipReveal -> findView<StudyTextView>(R.id.Z2).showDividers()
                    else -> findView<StudyTextView>(R.id.Z2).highlightInputs()
                }
            }

            Event.GoToInputAnotherAttempt -> {
                findView<StudyTextView>(R.id.Z2).disableInputs()
            }

            Event.FlippedToFront -> {
                when (mainContentState) {
                    MainContentState.InputAnotherAttempt,
                    MainContentState.InputInitialAttempt -> {
                        val grammarView = grammarLayoutView
                        if (grammarView != null && !grammarView.isVisible) {
                            findView<StudyTextView>(R.id.Z2).enableInputs()
                        }
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    /**
     * Tapping X0 asks Z2 to validate its inputs. An input gaining focus (HintsShown) deactivates
     * X0, and all inputs filled (HintsHidden) activates it again. After a reveal X0 is disabled
     * for IncorrectReveal and hidden for final results, and GoToInputAnotherAttempt enables it
     * again.
     */
    private fun updateHint(event: Event?) {

        val isOutsideMainContent = isNotInState(LifecycleStudyCard.CardLifecycleState.CardMainContent)
        if (isOutsideMainContent) return

        when (event) {
            Event.CardAppear -> {
                findView<ImageView>(R.id.X0).show().enable().setOnClickAction {
                    findView<StudyTextView>(R.id.Z2).validateInputs()
                }

                if (levelTestMode) {
                    findView<ImageView>(R.id.X0).background = getDrawable(R.drawable.X)
                }
            }
            Event.ClickReveal -> {
                when (mainContentState) {
                    MainContentState.IncorrectReveal -> {
                        findView<View>(R.id.X0).disable()
                    }
                    MainContentState.IncorrectPass,
                    MainContentState.SkipReveal,
                    MainContentState.CorrectReveal -> {
                        findView<View>(R.id.X0).hide()
                    }
                    else -> {}
                }
            }
            Event.GoToInputAnotherAttempt -> {
                findView<View>(R.id.X0).enable()
            }
            Event.HintsShown -> {
                findView<View>(R.id.X0).deactivate()
            }
            Event.HintsHidden -> {
                findView<View>(R.id.X0).activate()
            }
            else -> {}
        }
    }

    private fun updateDiode(event: Event?) {

        val isOutsideMainContent = isNotInState(LifecycleStudyCard.CardLifecycleState.CardMainContent)
        if (isOutsideMainContent) return

        // This null-tag check runs before the event switch, so d0 and e0 are hidden again on every
        // dispatch, including state refreshes.
        if (data.tag == null) {
            pick(findView<View>(R.id.d0).hide(), findView<View>(R.id.e0).hide())
            return
        }

        when (event) {
            Event.CardAppear -> {
                // The !! cannot fail here, because the null-tag case returned above.
                val (drawable, popupBackground) = when (data.tag!!) {
                    Data.Tag.PLUS_ONE -> R.drawable.x0 to R.drawable.s
                    Data.Tag.CHALLENGING_WORD -> R.drawable.w0 to R.drawable.h
                    Data.Tag.TESTING_MEMORY -> R.drawable.y0 to R.drawable.k
                }

                findView<ImageView>(R.id.d0).setImageResource(drawable)
                findView<ImageView>(R.id.d0).setBackgroundResource(popupBackground)

                when (data.tag!!) {
                    Data.Tag.PLUS_ONE -> {
                        findView<TextView>(R.id.e0).setTextRes(R.string.C)
                        findView<TextView>(R.id.e0).setTextColor(getColor(R.color.d))
                    }
                    Data.Tag.CHALLENGING_WORD -> {
                        findView<TextView>(R.id.e0).setTextRes(R.string.B)
                        findView<TextView>(R.id.e0).setTextColor(getColor(R.color.u0))
                    }
                    Data.Tag.TESTING_MEMORY -> {
                        findView<TextView>(R.id.e0).setTextRes(R.string.D)
                        findView<TextView>(R.id.e0).setTextColor(getColor(R.color.Z))
                    }
                }

                // If e0 is currently animating or resting in the FORWARD direction, a tap fades it
                // out at once. Otherwise the tap replays the show-then-hide cycle.
                findView<ImageView>(R.id.d0).setOnClickAction {
                    if (findView<View>(R.id.e0).isDirection(AnimateDirection.FORWARD)) {
                        animateHideWithDelay(findView(R.id.e0), 1000L, 0L)
                    } else {
                        animateShowAndHide(findView(R.id.e0), 1000L)
                    }
                }

                findView<TextView>(R.id.e0).setOnClickAction { animateHideWithDelay(findView(R.id.e0), 1000L, 0L) }

                // At appearance d0 fades in over 1000 ms while e0 starts fully transparent. e0 is
                // opaque at 1 s, then waits 4 s inside animateShowAndHide, starts fading at 5 s
                // and is hidden at 6 s.
                findView<ImageView>(R.id.d0).animate(1000L, alpha = 1F, onStart = { it.show() })

                findView<TextView>(R.id.e0).alpha = 0F

                animateShowAndHide(findView(R.id.e0), 1000L)
            }

            Event.ClickReveal -> {
                when (mainContentState) {
                    MainContentState.IncorrectPass,
                    MainContentState.SkipReveal,
                    MainContentState.CorrectReveal -> {
                        // Running fades are cancelled before hiding, so an unfinished show or hide
                        // animation does not keep changing d0 or e0 after the reveal.
                        pick(findView<View>(R.id.d0).cancelAnimations(), findView<View>(R.id.e0).cancelAnimations())
                        pick(findView<View>(R.id.d0).hide(), findView<View>(R.id.e0).hide())
                    }
                    else -> {}
                }
            }

            Event.GoToInputAnotherAttempt -> {
                // After exactly one miss the PLUS_ONE badge fades out. Other tags, and later
                // attempts, keep it.
                if (attemptCount == 1 && data.tag == Data.Tag.PLUS_ONE) {
                    pick(findView<View>(R.id.d0).fadeOut(), findView<View>(R.id.e0).fadeOut())
                }
            }
            else -> {}
        }
    }

    //endregion

    //region Next button
    private fun updateNextButton(event: Event?) {

        // K1 starts hidden. Its tap disables it before calling onNextClick, which stops a second
        // tap from reporting twice. IncorrectPass and SkipReveal fade it in enabled. CorrectReveal
        // fades it in disabled until GoToReadyToContinue enables it.
        val isOutsideMainContent = isNotInState(LifecycleStudyCard.CardLifecycleState.CardMainContent)
        if (isOutsideMainContent) return
        when (event) {
            Event.CardAppear -> {
                findView<ImageView>(R.id.K1).hide().setOnClickAction {
                    findView<View>(R.id.K1).disable()
                    listener.onNextClick()
                }
            }
            Event.ClickReveal -> {

                when (mainContentState) {
                    MainContentState.IncorrectPass,
                    MainContentState.SkipReveal -> {
                        findView<View>(R.id.K1).enable().fadeIn()
                    }
                    MainContentState.CorrectReveal -> {
                        findView<View>(R.id.K1).disable().fadeIn()
                    }
                    else -> {}
                }
            }
            Event.GoToReadyToContinue -> {
                findView<View>(R.id.K1).enable()
            }
            else -> {}
        }
    }

    //endregion

    //region Keyboard
    private fun updateKeyboard(event: Event?) {

        // Unlike most update methods, this one has no main-content check, so requestShowKeyboard
        // and requestHideKeyboard act in any lifecycle state. showKeyboard still ignores requests
        // unless an input state is active.
        when (event) {
            Event.ClickReveal -> {
                when (mainContentState) {
                    MainContentState.IncorrectReveal -> {
                        // The keyboard is hidden only on the first miss when grammar data exists,
                        // because that is the case where the grammar panel opens.
                        if (attemptCount == 1 && grammarLayoutView?.hasGrammarData() == true) {
                            hideKeyboard()
                        }
                    }
                    MainContentState.IncorrectPass,
                    MainContentState.SkipReveal,
                    MainContentState.CorrectReveal -> {
                        hideKeyboard()
                    }
                    else -> {}
                }
            }

            Event.GoToInputAnotherAttempt -> {
                // updateGrammarLayout runs earlier in the same dispatch and already hid the
                // keyboard for this event. With attemptCount at 2 or more it is shown again here.
                // At 1 it stays hidden while the grammar panel is open.
                if (attemptCount > 1) {
                    showKeyboard()
                }
            }

            Event.FlippedToFront,
            Event.GrammarHidden,
            Event.RequestShowKeyboard,
            Event.InputClicked -> {
                showKeyboard()
            }

            Event.GrammarShownFull,
            Event.GrammarShownPeek,
            Event.FlippedToBack,
            Event.RequestHideKeyboard -> {
                hideKeyboard()
            }
            else -> {}
        }
    }

    private fun hideKeyboard() {
        // The keyboard is hidden through the focused input if there is one, and otherwise through
        // the activity.
        findView<StudyTextView>(R.id.Z2).getFocusedInputEditText()?.hideKeyboard() ?: activity.hideKeyboard()
    }

    private fun showKeyboard() {
        // Final result states never raise the keyboard, so flips or grammar closes after a reveal
        // leave it down.
        when (mainContentState) {
            MainContentState.InputAnotherAttempt,
            MainContentState.InputInitialAttempt -> {
                showKeyboardFor(findView<StudyTextView>(R.id.Z2).getFocusedInputEditText())
            }
            else -> {}
        }
    }
    //endregion

    private fun updateSkipButton(event: Event?) {

        // The skip pair M2/L2 appears only in level-test mode. The L2 tap sets IncorrectReveal,
        // counts an attempt, reports one incorrect answer and then answer-finished. It neither
        // calls updateViews nor starts audio.
        val isOutsideMainContent = isNotInState(LifecycleStudyCard.CardLifecycleState.CardMainContent)
        if (isOutsideMainContent) return

        when (event) {
            Event.CardAppear -> {
                if (levelTestMode) {
                    pick(findView<View>(R.id.M2).show(), findView<View>(R.id.L2).show())

                    findView<TextView>(R.id.L2).setOnClickAction {
                        mainContentState = MainContentState.IncorrectReveal
                        attemptCount++
                        listener.onIncorrectAnswer(1)
                        listener.onAnswerFinished()
                    }

                } else {
                    pick(findView<View>(R.id.M2).hide(), findView<View>(R.id.L2).hide())
                }
            }
            Event.ClickReveal -> {
                pick(findView<View>(R.id.M2).hide(), findView<View>(R.id.L2).hide())
            }
            else -> {}
        }
    }


    private fun updateDisplay(event: Event?) {
        val isOutsideMainContent = isNotInState(LifecycleStudyCard.CardLifecycleState.CardMainContent)
        if (isOutsideMainContent) return

        // The z background colour w0 is applied at appearance in level-test mode, and after any
        // final reveal in normal mode.
        when (event) {
            Event.CardAppear -> {
                if (levelTestMode) {
                    findView<View>(R.id.z).setBackgroundColor(getColor(R.color.w0))
                }
            }
            Event.ClickReveal -> {
                when (mainContentState) {
                    MainContentState.IncorrectPass,
                    MainContentState.SkipReveal,
                    MainContentState.CorrectReveal -> {
                        findView<View>(R.id.z).setBackgroundColor(getColor(R.color.w0))
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    private fun updateInputHint(event: Event?) {
        val isOutsideMainContent = isNotInState(LifecycleStudyCard.CardLifecycleState.CardMainContent)
        if (isOutsideMainContent) return

        // K3 is hidden at appearance and gets a message only for IncorrectPass or SkipReveal, each
        // with its own string resource.
        when (event) {
            Event.CardAppear -> {
                findView<View>(R.id.K3).hide()
            }
            Event.ClickReveal -> {
                when (mainContentState) {
                    MainContentState.IncorrectPass -> {
                        findView<TextView>(R.id.K3).setTextRes(R.string.x2).fadeIn()
                    }
                    MainContentState.SkipReveal -> {
                        findView<TextView>(R.id.K3).setTextRes(R.string.s8).fadeIn()
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    private fun updateSpecialChars(event: Event?) {
        val isOutsideMainContent = isNotInState(LifecycleStudyCard.CardLifecycleState.CardMainContent)
        if (isOutsideMainContent) return

        // Text changes and input taps refresh the suggestions only while the decor view reports
        // the keyboard as shown. This avoids redrawing suggestions with no keyboard on screen.
        when (event) {
            Event.KeyboardShown -> {

                specialCharsHelper.updateSuggestions()
            }
            Event.InputTextChanges,
            Event.InputClicked -> {
                if (activity?.window?.decorView?.isKeyboardShown() == true) {
                    specialCharsHelper.updateSuggestions()
                }
            }
            Event.KeyboardHidden -> {
                specialCharsHelper.hide()
            }
            else -> {}
        }

    }

    private fun updateCorrectAnimation(event: Event?) {
        val isOutsideMainContent = isNotInState(LifecycleStudyCard.CardLifecycleState.CardMainContent)
        if (isOutsideMainContent) return

        // View L hides at appearance and runs its bloop animation only on a correct reveal.
        when (event) {
            Event.CardAppear -> {
                findView<View>(R.id.L).hide()
            }
            Event.ClickReveal -> {
                if (mainContentState == MainContentState.CorrectReveal) {
                    findView<View>(R.id.L).bloop()
                }
            }
            else -> {}
        }
    }

    /**
     * There is no event parameter, so this runs on every dispatch, including null refreshes.
     * Misses and skips fade D0 and E0 out over 350 ms. Other states show them only while
     * attemptCount is 0. For example, a miss followed by a correct second attempt leaves them
     * faded, because the count is then 1.
     */
    private fun updateFlame() {

        val isOutsideMainContent = isNotInState(LifecycleStudyCard.CardLifecycleState.CardMainContent)
        if (isOutsideMainContent) return

        if (data.isLevelTest) return
        when (mainContentState) {
            MainContentState.IncorrectReveal,
            MainContentState.InputAnotherAttempt,
            MainContentState.IncorrectPass,
            MainContentState.SkipReveal -> {
                findView<View>(R.id.D0).fadeOut(350L)
                findView<View>(R.id.E0).fadeOut(350L)
            }
            else -> {
                if (attemptCount == 0) {
                    findView<View>(R.id.D0).show()
                    findView<View>(R.id.E0).show()
                }
            }
        }
    }

    private fun updateTranslation(event: Event?) {

        val isOutsideMainContent = isNotInState(LifecycleStudyCard.CardLifecycleState.CardMainContent)
        if (isOutsideMainContent) return
        when (event) {
            Event.CardAppear -> {
                // V0 starts in colour s. A reveal animates it to e over 200 ms, and a second
                // attempt animates it back.
                findView<TextView>(R.id.V0).setPlainText(data.hiddenWordsTranslation).setTextColor(getColor(R.color.s))

                if (levelTestMode) {
                    // The 64 dp is added to the margin the view already has, so a bottom margin of
                    // 16 dp becomes 80 dp. Without MarginLayoutParams the base is 0.
                    val params = findView<View>(R.id.V0).layoutParams as? ViewGroup.MarginLayoutParams
                    val bottomMargin = params?.bottomMargin ?: 0
                    findView<View>(R.id.V0).setMargins(bottom = bottomMargin + 64.dp)
                }
            }
            Event.ClickReveal -> {
                findView<TextView>(R.id.V0).animateTextColor(200L, getColor(R.color.s), getColor(R.color.e))
            }
            Event.GoToInputAnotherAttempt -> {
                findView<TextView>(R.id.V0).animateTextColor(200L, getColor(R.color.e), getColor(R.color.s))
            }
            else -> {}
        }
    }

    private fun updateFullTranslation(event: Event?) {
        val isOutsideMainContent = isNotInState(LifecycleStudyCard.CardLifecycleState.CardMainContent)
        if (isOutsideMainContent) return

        when (event) {
            Event.CardAppear -> {
                // J0 is visible only for a non-empty full translation. Tapping it dismisses
                // tooltips and flips the card.
                findView<ImageView>(R.id.J0).setVisibleState(data.fullTranslation.isNotEmpty()).setOnClickAction { dismissTooltipsAndReset() }
                if (levelTestMode) {
                    findView<ImageView>(R.id.J0).background = getDrawable(R.drawable.X)
                }
            }
            Event.ClickReveal -> {
                when (mainContentState) {
                    MainContentState.IncorrectPass,
                    MainContentState.SkipReveal,
                    MainContentState.CorrectReveal -> {
                        findView<ImageView>(R.id.J0).background = getDrawable(R.drawable.X)
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    /**
     * flip() toggles the side whichever side is showing. The flip listener set in initViews then
     * dispatches FlippedToFront or FlippedToBack.
     */
    private fun dismissTooltipsAndReset() {
        tooltipsLazy.forEach { it.dismiss() }
        findView<EasyFlipView>(R.id.I0).flip()
    }

    override fun onResume() {
        super.onResume()
        // Open tooltips are dismissed on every resume; onReady calls this path too.
        tooltipsLazy.forEach { it.dismiss() }
    }

    private fun updateRevealButton(event: Event?) {

        val isOutsideMainContent = isNotInState(LifecycleStudyCard.CardLifecycleState.CardMainContent)
        if (isOutsideMainContent) return

        when (event) {
            Event.CardAppear -> {
                // In level-test mode, all inputs filled reveals as correct and anything else as
                // incorrect. The return skips the normal branches, and the reveal helpers dispatch
                // ClickReveal themselves.
                findView<ImageView>(R.id.E2).show().enable().setOnClickAction {
                    if (getLevelTestMode()) {
                        if (findView<StudyTextView>(R.id.Z2).areAllInputsFilled()) {
                            revealCorrect()
                        } else {
                            revealIncorrect()
                        }
                        return@setOnClickAction
                    }

                    // The branch order decides the result. Filled inputs count as correct.
                    // Otherwise a single active input ends with IncorrectPass and no retry, and a
                    // first attempt with every input empty becomes SkipReveal. Anything else
                    // becomes IncorrectReveal, which allows another attempt.
                    val isInputsMatches = findView<StudyTextView>(R.id.Z2).areAllInputsFilled()
                    if (isInputsMatches) {
                        playSound(Sound.ANSWER_CORRECT)
                        mainContentState = MainContentState.CorrectReveal
                        listener.onCorrectAnswer()

                        if (autoPronunciation) {
                            // Audio starts only from Idle or Error, so a clip that is already
                            // loading or playing is not restarted.
                            if (pronunciationState == PronunciationState.AudioIdle
                                    || pronunciationState == PronunciationState.AudioError) {
                                playerLazy.play2(data.pronunciationUrl, true)
                            }
                        } else {
                            pronunciationState = PronunciationState.AudioIdle
                        }

                        // A correct answer schedules updateReveal after 1000 ms, which resets
                        // pronunciationState to AudioIdle. With autoPronunciation on, the move to
                        // CorrectReadyToContinue still waits for the audio to finish or fail.
                        createActionQueue(1000L, ::updateReveal)
                    } else if (findView<StudyTextView>(R.id.Z2).hasSingleActiveInput()) {
                        // IncorrectPass and SkipReveal call no listener callback. They only count
                        // the attempt and dispatch the reveal.
                        playSound(Sound.ANSWER_INCORRECT)

                        attemptCount++

                        mainContentState = MainContentState.IncorrectPass

                        if (autoPronunciation) {
                            if (pronunciationState == PronunciationState.AudioIdle
                                    || pronunciationState == PronunciationState.AudioError) {
                                playerLazy.play2(data.pronunciationUrl, true)
                            }
                        } else {
                            pronunciationState = PronunciationState.AudioIdle
                        }

                    } else if (attemptCount == 0 && findView<StudyTextView>(R.id.Z2).areAllInputsEmpty()) {
                        attemptCount++
                        mainContentState = MainContentState.SkipReveal

                        if (autoPronunciation) {
                            if (pronunciationState == PronunciationState.AudioIdle
                                    || pronunciationState == PronunciationState.AudioError) {
                                playerLazy.play2(data.pronunciationUrl, true)
                            }
                        } else {
                            pronunciationState = PronunciationState.AudioIdle
                        }

                    } else {
                        playSound(Sound.ANSWER_INCORRECT)
                        mainContentState = MainContentState.IncorrectReveal
                        attemptCount++
                        listener.onIncorrectAnswer(attemptCount)

                        if (autoPronunciation) {
                            if (pronunciationState == PronunciationState.AudioIdle
                                    || pronunciationState == PronunciationState.AudioError) {
                                playerLazy.play2(data.pronunciationUrl, true)
                            }
                        } else {
                            pronunciationState = PronunciationState.AudioIdle
                            // Without auto pronunciation no player event will end this reveal, so
                            // answer-finished is queued with a 600 ms value instead.
                            createActionQueue(600L) {
                                listener.onAnswerFinished()
                            }
                        }
                    }

                    // All four branches share this single dispatch, which runs after
                    // mainContentState has been updated, so every update method sees the new
                    // result.
                    updateViews(Event.ClickReveal)
                }
            }

            Event.ClickReveal -> {
                // After an incorrect reveal E2 stays disabled while audio is idle, loading or
                // playing, and is re-enabled on a player error. Final results hide it, and
                // GoToInputAnotherAttempt enables it again.
                when (mainContentState) {
                    MainContentState.IncorrectReveal -> {
                        when (pronunciationState) {
                            PronunciationState.AudioIdle,
                            PronunciationState.AudioLoading,
                            PronunciationState.AudioPlaying -> {
                                findView<View>(R.id.E2).disable()
                            }
                            PronunciationState.AudioError -> {
                                findView<View>(R.id.E2).enable()
                            }
                        }
                    }
                    MainContentState.IncorrectPass,
                    MainContentState.SkipReveal,
                    MainContentState.CorrectReveal -> {
                        findView<View>(R.id.E2).hide()
                    }
                    else -> {}
                }
            }

            Event.GoToInputAnotherAttempt -> {
                findView<View>(R.id.E2).enable()
            }
            else -> {}
        }
    }

    private fun updateReveal() {
        // The state check after the reset matters: if the card has already left CorrectReveal by
        // the time this runs, nothing else happens.
        pronunciationState = PronunciationState.AudioIdle
        if (!autoPronunciation && mainContentState == MainContentState.CorrectReveal) {
            mainContentState = MainContentState.CorrectReadyToContinue
            listener.onAnswerFinished()
            updateViews(Event.GoToReadyToContinue)
        }
    }


    fun requestHideKeyboard() {
        // This sends the request through the full updateViews pass, so it also reaches logging and
        // the grammar breadcrumb. The same holds for requestShowKeyboard.
        updateViews(Event.RequestHideKeyboard)
    }

    /**
     * This is true until the first miss or skip. Correct answers never change it.
     */
    val hasNoAttempts: Boolean
        get() = attemptCount == 0


    fun requestShowKeyboard() {
        updateViews(Event.RequestShowKeyboard)
    }

    /**
     * Each getter looks the view up again on every access.
     */
    val viewCard: View
        get() = findView(R.id.G)

    val viewFlame: View
        get() = findView(R.id.D0)

    val viewReveal: View
        get() = findView(R.id.E2)

    val viewStudySpace: View
        get() = findView(R.id.V2)

    /**
     * z0 is the favourite control wired in initViews. It has no main-content check. It appears
     * after a final reveal only outside level-test mode.
     */
    private fun updateRevealIcon(event: Event?) {
        when (event) {
            Event.CardAppear -> {
                findView<View>(R.id.z0).hide()
            }
            Event.ClickReveal -> {
                when (mainContentState) {
                    MainContentState.IncorrectPass,
                    MainContentState.SkipReveal,
                    MainContentState.CorrectReveal -> {
                        if (!levelTestMode) {
                            findView<View>(R.id.z0).show()
                            findView<ImageView>(R.id.z0).background = getDrawable(R.drawable.X)
                        }
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    private fun updateGrammarLayout(event: Event?) {

        // Every event is added as a Sentry breadcrumb, and also sent to Timber when Logger is
        // enabled, whether or not QA is on.
        val msg = "update grammar: event = $event"
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: $msg")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource()} -- $msg")
        Sentry.addBreadcrumb(breadcrumb)

        // Outside main content the grammar panel is hidden, but the method does not return, so the
        // event switch below still runs.
        if (isNotInState(LifecycleStudyCard.CardLifecycleState.CardMainContent)) {
            grammarLayoutView?.hide()
        }

        when (event) {
            Event.CardAppear -> {
                // M0 toggles the panel and mirrors the new visibility in its activated state.
                findView<ImageView>(R.id.M0).hide().setOnClickAction {
                    val isShown = grammarLayoutView?.isVisible == true
                    grammarLayoutView?.setVisibleState(!isShown)
                    findView<View>(R.id.M0).setActivatedState(!isShown)
                }
            }

            Event.ClickReveal -> {

                when (mainContentState) {
                    MainContentState.IncorrectPass,
                    MainContentState.SkipReveal,
                    MainContentState.CorrectReveal -> {
                        // M0 becomes usable only when grammar data exists, but the panel is shown
                        // and M0 is activated even when it is not.
                        if (grammarLayoutView?.hasGrammarData() == true) {
                            findView<View>(R.id.M0).show().enable()
                        }

                        findView<ImageView>(R.id.M0).background = getDrawable(R.drawable.X)

                        findView<View>(R.id.M0).setActivatedState(true)

                        grammarLayoutView?.show()
                    }
                    else -> {}
                }

            }

            Event.GoToInputAnotherAttempt -> {
                if (grammarLayoutView?.hasGrammarData() == true) {
                    findView<View>(R.id.M0).show().enable()
                }

                // The first miss also activates M0 before the panel opens. The unconditional show
                // below opens the panel on later misses too.
                if (attemptCount == 1) {
                    findView<View>(R.id.M0).setActivatedState(true)
                    grammarLayoutView?.show()
                }

                grammarLayoutView?.requestTabRestore()

                grammarLayoutView?.show()

                findView<View>(R.id.G2).hide()
                findView<View>(R.id.Y).show()

                findView<View>(R.id.z).makeInvisible()

                // Focus is cleared before requestHideKeyboard. That request starts a nested
                // updateViews pass, which completes before the rest of this outer
                // GoToInputAnotherAttempt pass continues.
                findView<StudyTextView>(R.id.Z2).clearFocus()

                requestHideKeyboard()
            }

            // M0's activated state follows the panel's actual visibility after it is shown or
            // hidden.
            Event.GrammarShownFull,
            Event.GrammarShownPeek,
            Event.GrammarHidden -> {
                findView<View>(R.id.M0).setActivatedState(grammarLayoutView?.isVisible == true)
            }

            Event.GoToReadyToContinue -> {
                grammarLayoutView?.resetContinueButtonMargins()
            }
            else -> {}
        }
    }

    private fun logUpdate(event: Event?) {
        // Runs only when QA is enabled. It writes the event and both states to logsListener,
        // Timber and a Sentry breadcrumb.
        if (isQaEnabled()) {
            val msg = "update:\n  event=$event\n  state=$mainContentState\n  pronunciationState=$pronunciationState\n  autoPronunciation=$autoPronunciation\n"

            logsListener(msg)

            if (Logger.isEnabled) {
                Timber.d("${describeSource()}: $msg")
            }

            val breadcrumb = Breadcrumb()
            breadcrumb.setMessage("${describeSource()} -- $msg")
            Sentry.addBreadcrumb(breadcrumb)
        }
    }

    // Every part of the card reacts to the event in turn; a null event only refreshes state-dependent views
    private fun updateViews(event: Event? = null) {
        // The order matters. updateGrammarLayout hides the keyboard before updateKeyboard may show
        // it again, and logUpdate runs last, after every part has reacted. State-only parts such
        // as updateFlame and the pronunciation block also refresh on events that nothing else
        // handles, such as InputsEmptyStateChanges.
        updateDiode(event)
        updateFlame()
        updateCorrectAnimation(event)
        updateInputHint(event)
        updateInputText(event)
        updateTranslation(event)
        updateHint(event)
        updateFullTranslation(event)
        updateGrammarLayout(event)
        updateRevealIcon(event)
        updatePronunciationViews(event)
        updateRevealButton(event)
        updateNextButton(event)
        updateDisplay(event)
        updateSkipButton(event)
        updateFeedbackTint(event)
        updateSpecialChars(event)
        updateKeyboard(event)
        hideFeedbackOnClick(event)
        logUpdate(event)
    }

    private fun setGrammar(grammar: ExerciseGrammar) {

        // The panel is built with the card's own attrs and defStyleAttr.
        grammarLayoutView = GrammarLayoutView(context, attrs, defStyleAttr).also {
            it.callback = object : GrammarLayoutView.Listener {
                // Closing the panel reverses what GoToInputAnotherAttempt did. It hides Y, shows
                // G2 and z, re-enables the inputs and raises the keyboard. X0 is also hidden once
                // the card is ready to continue.
                override fun onCloseClicked() {
                    grammarLayoutView?.hide()
                    findView<View>(R.id.M0).setActivatedState(false)
                    findView<View>(R.id.Y).hide()
                    findView<View>(R.id.G2).show()

                    if (mainContentState == MainContentState.CorrectReadyToContinue) {
                        findView<View>(R.id.X0).hide()
                    }

                    findView<View>(R.id.z).show()

                    findView<StudyTextView>(R.id.Z2).enableInputs()
                    showKeyboardFor(findView<StudyTextView>(R.id.Z2).getFocusedInputEditText())
                }

                // Continue behaves like the K1 tap: K1 is disabled, then next is reported.
                override fun onContinueClicked() {
                    findView<View>(R.id.K1).disable()
                    listener.onNextClick()
                }
            }
        }

        grammarLayoutView?.renderLayout = renderLayout

        grammarLayoutView?.hide()

        // The panel starts hidden and is added to containerView before it receives its grammar.
        containerView.addView(grammarLayoutView)

        grammarLayoutView?.exerciseGrammar = grammar
    }

    //region setup
    private fun initViews() {

        // The flip listener reads the side after the flip, so a flip to the front dispatches
        // FlippedToFront.
        findView<EasyFlipView>(R.id.I0).setOnFlipListener { _, _ ->
            updateViews(if (findView<EasyFlipView>(R.id.I0).isFrontSide()) Event.FlippedToFront else Event.FlippedToBack)
        }

        findView<StudyTextView>(R.id.Z2).setTexts(data.studyTexts)
        findView<StudyTextView>(R.id.Z2).listener = object : StudyTextView.Listener() {
            override fun onTextChanged() {
                // Each text change clicks E2, so typing runs the same judgement as tapping reveal.
                findView<ImageView>(R.id.E2).performClick()
            }

            override fun onAllInputsFilled() {
                playSound(Sound.USED_HINT)

                updateViews(Event.HintsHidden)
            }


            override fun onInputFocused() {
                playSound(Sound.USED_HINT)

                updateViews(Event.HintsShown)
            }

            override fun onInputRemoved() {
                updateViews(Event.InputClicked)
            }

            override fun onInputsUpdated() {
                updateViews(Event.InputTextChanges)
            }

            override fun onReveal() {
                updateViews(Event.InputsEmptyStateChanges)
            }

            override fun onHide() {
                updateViews(Event.InputsEmptyStateChanges)
            }
        }

        // Tapping z0 only reports the add or remove. data.isFavourite and this icon change later,
        // through onFocusChanged.
        findView<ImageView>(R.id.z0).setImageResource(if (data.isFavourite) R.drawable.G1 else R.drawable.F1)
        findView<ImageView>(R.id.z0).setOnClickAction {
            if (data.isFavourite) {
                listener.onFavouriteRemoved()
            } else {
                listener.onFavouriteAdded()
            }

        }

        // Tapping card view D also dismisses tooltips and flips the card.
        findView<CardView>(R.id.D).setOnClickAction { dismissTooltipsAndReset() }

        findView<TextView>(R.id.K0).setPlainText(data.fullTranslation)
        // Tapping E0 reports a repeat request and does not change the card's state.
        findView<ImageView>(R.id.E0).setOnClickAction {
            listener.onRepeatClick()
        }
        // The Y tap mirrors the grammar panel's close callback, except that it does not hide X0.
        findView<TextView>(R.id.Y).setOnClickAction {
            findView<View>(R.id.Y).hide()
            findView<View>(R.id.G2).show()
            findView<View>(R.id.z).show()
            grammarLayoutView?.hide()
            findView<View>(R.id.M0).setActivatedState(false)
            findView<StudyTextView>(R.id.Z2).enableInputs()
            showKeyboardFor(findView<StudyTextView>(R.id.Z2).getFocusedInputEditText())
        }
    }


    override fun onReady() {
        super.onReady()
        onResume()
    }

    override fun onError() {
        // With no event, most update methods return outside main content. The pronunciation
        // tooltip is dismissed and the grammar panel is hidden.
        updateViews()
    }


    override fun onLoading() {
        // play2 is called without arguments only when audio is playing as the card enters the
        // loading state.
        if (pronunciationState == PronunciationState.AudioPlaying) {
            playerLazy.play2()
        }
        updateViews()

    }

    override fun onMainContent() {
        // doOnPreDraw waits for the next layout, so containerContentHeight is set after this
        // method returns.
        findView<View>(R.id.D).doOnPreDraw {
            containerContentHeight = it.height
        }
        updateViews(Event.CardAppear)
    }

    override fun onFocusChanged(focused: Boolean) {
        // The focused flag is stored as the favourite state, and the icon is redrawn from it.
        data.isFavourite = focused
        findView<ImageView>(R.id.z0).setImageResource(if (data.isFavourite) R.drawable.G1 else R.drawable.F1)
    }

    override fun handlesBackPress(): Boolean = false
    //endregion

    override fun clear() {
        // Each teardown step needs earlier setup. The tooltips need attach, and specialCharsHelper
        // needs setData. The grammar panel is disposed and removed only if it exists.
        tooltipsLazy.forEach { it.dismiss() }
        specialCharsHelper.removeFromContainer()

        grammarLayoutView?.dispose()
        containerView.removeView(grammarLayoutView)

        findView<StudyTextView>(R.id.Z2).reset()
        playerLazy.stop()
        playerSubscription?.cancel()

        // A failure while stopping the keyboard listener or hiding the keyboard is printed and
        // logged through Analytics. super.clear() still runs afterwards.
        try {
            keyboardListener?.stop()

            activity.hideKeyboard()
        } catch (e: Exception) {
            e.printStackTrace()

            Analytics.logError(e, "MemorizeCard ${e.stackTraceToString()} ${e.message}, ${e.cause}.")
        }

        super.clear()
    }

    override fun attach(containerView: ViewGroup, activity: Activity, lifecycleOwner: LifecycleOwner) {
        super.attach(containerView, activity, lifecycleOwner)

        studyCards.clearMemCardCount()

        // The error tooltip is anchored to k2, which tooltipsLazy later collects. It must exist
        // before any method reads tooltipsLazy.
        pronunciationErrorTooltip = Tooltip(findView(R.id.k2), text = getString(R.string.A))

        playerLazy.setKeepScreenOn(activity.window)
        playerLazy.attachActivity(lifecycleOwner)

        // Events are collected in the owner's lifecycleScope until the lifecycle ends or clear
        // cancels the job.
        playerSubscription = lifecycleOwner.lifecycleScope.launch {
            playerLazy.events().collect {
                onPlayerEvent(it)
            }
        }

        // Keyboard changes are forwarded only in main content, so a keyboard toggling during
        // loading or error does not dispatch.
        keyboardListener = activity.observeKeyboardVisibility { isVisible ->
            if (isInState(LifecycleStudyCard.CardLifecycleState.CardMainContent)) {
                updateViews(if (isVisible) Event.KeyboardShown else Event.KeyboardHidden)
            }
        }
    }

    private fun onPlayerEvent(it: AudioPlayerEvent) {
        // Player events other than these four are ignored.
        when (it) {
            is AudioPlayerEvent.LoadingStarted -> {
                onLoadingStarted()
            }
            is AudioPlayerEvent.AudioStarted -> {
                onAudioStarted()
            }
            is AudioPlayerEvent.AudioFinished -> {
                onAudioFinished()
            }
            is AudioPlayerEvent.PlayerError -> {
                onPlayerError()
            }
            else -> {}
        }
    }

    /**
     * Recording AudioError first lets the pronunciation block show k2 and lets E2 be enabled
     * again. With autoPronunciation on, a failed clip still ends the reveal the same way a
     * finished clip does.
     */
    private fun onPlayerError() {
        pronunciationState = PronunciationState.AudioError
        val event = when (mainContentState) {
            MainContentState.IncorrectReveal -> {
                if (autoPronunciation) {
                    mainContentState = MainContentState.InputAnotherAttempt
                    Event.GoToInputAnotherAttempt
                } else {
                    null
                }
            }
            MainContentState.CorrectReveal -> {
                if (autoPronunciation) {
                    mainContentState = MainContentState.CorrectReadyToContinue
                    Event.GoToReadyToContinue
                } else {
                    null
                }
            }
            else -> {
                null
            }
        }
        updateViews(event)
    }

    private fun onAudioFinished() {

        pronunciationState = PronunciationState.AudioIdle

        // In level-test mode any state except CorrectReveal reports answer-finished and returns
        // without a refresh. A level-test correct answer falls through, so it reaches
        // CorrectReadyToContinue like normal mode.
        if (levelTestMode && mainContentState != MainContentState.CorrectReveal) {
            listener.onAnswerFinished()
            return
        }
        // Example: a first miss with autoPronunciation on goes Loading, then Playing, then Idle.
        // That sets InputAnotherAttempt, and GoToInputAnotherAttempt opens the grammar panel and
        // re-enables E2.
        val event = when (mainContentState) {
            MainContentState.IncorrectReveal -> {
                if (autoPronunciation) {
                    mainContentState = MainContentState.InputAnotherAttempt
                    Event.GoToInputAnotherAttempt
                } else {
                    null
                }
            }
            MainContentState.CorrectReveal -> {
                if (autoPronunciation) {
                    mainContentState = MainContentState.CorrectReadyToContinue
                    Event.GoToReadyToContinue
                } else {
                    null
                }
            }
            else -> {
                null
            }
        }
        updateViews(event)
    }

    private fun onAudioStarted() {
        // Playing and loading only change pronunciationState and refresh the views.
        // mainContentState stays as it is.
        pronunciationState = PronunciationState.AudioPlaying
        updateViews()
    }

    private fun onLoadingStarted() {

        pronunciationState = PronunciationState.AudioLoading
        updateViews()
    }

    /**
     * This level-test counterpart of the normal miss always reports one incorrect answer. With
     * autoPronunciation off it reports answer-finished immediately, with no 600 ms wait.
     */
    private fun revealIncorrect() {
        playSound(Sound.ANSWER_INCORRECT)

        mainContentState = MainContentState.IncorrectReveal
        attemptCount++
        listener.onIncorrectAnswer(1)
        if (autoPronunciation) {
            if (pronunciationState == PronunciationState.AudioIdle
                    || pronunciationState == PronunciationState.AudioError) {
                playerLazy.play2(data.pronunciationUrl, true)
            }

        } else {
            pronunciationState = PronunciationState.AudioIdle
            listener.onAnswerFinished()
        }
        updateViews(Event.ClickReveal)
    }

    /**
     * Unlike the normal correct path, nothing schedules updateReveal here. With autoPronunciation
     * off, answer-finished is reported at once and the state stays CorrectReveal.
     */
    private fun revealCorrect() {
        playSound(Sound.ANSWER_CORRECT)

        mainContentState = MainContentState.CorrectReveal
        listener.onCorrectAnswer()
        if (autoPronunciation) {
            if (pronunciationState == PronunciationState.AudioIdle
                    || pronunciationState == PronunciationState.AudioError) {
                playerLazy.play2(data.pronunciationUrl, true)
            }
        } else {
            pronunciationState = PronunciationState.AudioIdle
            listener.onAnswerFinished()
        }
        updateViews(Event.ClickReveal)
    }

    /**
     * The view fades in over duration, and its onEnd starts the fade-out after a 4000 ms delay.
     * With 1000 ms, the view is hidden 6000 ms after the start.
     */
    private fun animateShowAndHide(view: View, duration: Long): View =
        view.animate(
            duration,
            direction = AnimateDirection.FORWARD,
            alpha = 1F,
            onStart = { it.show() },
            onEnd = { animateHideWithDelay(it, duration, 4000L) }
        )

    /**
     * BACKWARD marks the view as hiding, which the d0 tap reads. The view is hidden only once its
     * alpha reaches 0.
     */
    private fun animateHideWithDelay(view: View, duration: Long, startDelay: Long): View =
        view.animate(
            duration,
            startDelay = startDelay,
            direction = AnimateDirection.BACKWARD,
            alpha = 0F,
            onStart = {},
            onEnd = { it.hide() }
        )

    private fun updateFeedbackTint(event: Event?) {

        val isOutsideMainContent = isNotInState(LifecycleStudyCard.CardLifecycleState.CardMainContent)
        if (isOutsideMainContent) return

        // IncorrectPass gets the same colour r circular reveal as a correct answer, over 500 ms.
        // Level-test mode skips it.
        when (event) {
            Event.ClickReveal -> {
                when (mainContentState) {
                    MainContentState.IncorrectPass,
                    MainContentState.CorrectReveal -> {
                        val viewFeedbackCircle = findView<View>(R.id.X)
                        if (!levelTestMode) {
                            viewFeedbackCircle.setBackgroundColor(getColor(R.color.r))
                            viewFeedbackCircle.circularReveal(500L)
                        }
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    private fun hideFeedbackOnClick(event: Event?) {
        // There is no main-content check, so Y is hidden on every reveal, whatever the lifecycle
        // state.
        when (event) {
            Event.ClickReveal -> {
                findView<View>(R.id.Y).hide()
            }
            else -> {}
        }
    }
}

/** For the reveal button: no input holds any text yet. */
private fun StudyTextView.areAllInputsEmpty() = inputs.all { it.editText.text.isEmpty() }
