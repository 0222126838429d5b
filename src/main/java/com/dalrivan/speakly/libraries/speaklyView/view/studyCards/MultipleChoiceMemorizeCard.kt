/*
 * Renders one multiple-choice memorisation card. It lays out the correct sentence and the
 * incorrect ones as tappable options, with the correct one at a random position, and reveals right
 * and wrong choices once one is tapped. It also drives a pronunciation audio button, a grammar
 * panel, a favourite toggle and a flip side that shows the full translation. setData must run
 * before the main content is shown, and attach before loading, because they create the data, the
 * state and the tooltip that the renderers use. Every change goes through applyEvent, which runs
 * each update function in turn; most of them act only in the main-content state and read the event
 * together with mainContentState and audioState. Player events arrive on a coroutine started in
 * attach and become audioState before a re-render, and clear tears down the grammar view, the
 * study texts, the player and that coroutine.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.LifecycleOwner
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.getStringDefault
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.AudioPlayerEvent
import com.dalrivan.speakly.core.audioutils.player.Sound
import com.dalrivan.speakly.libraries.androidUtils.getString
import com.dalrivan.speakly.libraries.qa.isQaEnabled
import com.dalrivan.speakly.libraries.speaklyDomain.ExerciseGrammar
import com.dalrivan.speakly.libraries.speaklyDomain.TextTranslation
import com.dalrivan.speakly.libraries.speaklyDomain.Word
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.*
import com.dalrivan.speakly.libraries.speaklyView.utils.StudyCheatMode
import com.dalrivan.speakly.libraries.speaklyView.utils.playSound
import com.dalrivan.speakly.libraries.speaklyView.view.EasyFlipView
import com.dalrivan.speakly.libraries.speaklyView.view.StateImageView
import com.dalrivan.speakly.libraries.speaklyView.view.Tooltip
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyText
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyTextView
import com.dalrivan.speakly.libraries.speaklyDomain.ExerciseContent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber
import java.util.Locale
import kotlin.random.Random

/**
 * Overrides the LifecycleStudyCard state hooks; the loading, error and main-content hooks all
 * re-render through applyEvent.
 */
class MultipleChoiceMemorizeCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LifecycleStudyCard(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Length in milliseconds of each fade of the header text, used both for showing and for
         * hiding it.
         */
        private const val REVEAL_TRANSITION_DURATION: Long = 1000
    }
    // region LifecycleStudyCard

    override val layoutMainContent: Int = R.layout.P
    override val layoutLoading: Int = R.layout.M
    override val layoutError: Int = R.layout.J

    override fun onReady() {
        super.onReady()
        // Calls this card's own onResume after the base ready handling, so any open tooltips are
        // dismissed as the card becomes ready.
        onResume()
    }

    override fun onError() {
        // With a null event only the event-independent parts react; for example, the grammar panel
        // is hidden because the card is not in the main-content state.
        applyEvent()
    }

    override fun onLoading() {
        // If audio was playing when the card went back to loading, play2 is called without a URL,
        // which is the same call the audio button makes while playing.
        if (audioState == AudioState.AudioPlaying) {
            player.play2()
        }

        // Requires attach to have run first, because audioErrorTooltip is lateinit and is only
        // assigned there.
        audioErrorTooltip.dismiss()
        applyEvent()
    }

    override fun onMainContent() {
        // runs once the card view has been laid out
        val cardView = requireView<View>(R.id.D)
        // Only the card view gets the one-shot listener, which removes itself after the first
        // pre-draw.
        OneShotPreDrawListener.add(cardView, MultipleChoiceMemorizeCardOnCardShowMainContentInlinedDoOnPreDrawClosure(cardView, this))

        // CardAppeared is the event that inflates the answer options and wires the buttons, so it
        // has to be applied once for each shown card.
        applyEvent(Event.CardAppeared)
    }

    /**
     * Tears down tooltips and the grammar view first, then the option texts, then the audio and
     * its event collector, and calls the base class last.
     */
    override fun clear() {
        tooltips.forEach { it.dismiss() }
        grammarView?.dispose()
        containerView.removeView(grammarView)
        resetStudyTexts()
        player.stop()
        playerSubscription?.cancel()
        super.clear()
    }

    override fun attach(containerView: ViewGroup, activity: Activity, lifecycleOwner: LifecycleOwner) {
        super.attach(containerView, activity, lifecycleOwner)
        studyCards.clearMcMemCardCount()

        // The error tooltip is anchored to the audio button, and updateAudioState shows it when
        // the player reports an error.
        audioErrorTooltip = Tooltip(
            view = requireView<View>(R.id.n),
            text = getStringDefault(R.string.A)
        )

        player.setKeepScreenOn(activity.window)
        player.attachActivity(lifecycleOwner)

        // Collects player events until the lifecycle scope ends or clear cancels the job; each
        // event becomes an audioState value and a re-render.
        playerSubscription = lifecycleOwner.lifecycleScope.launch {
            player.events().collect { event -> onAudioPlayerEvent(event) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Dismisses every tooltip whenever the card resumes, including the call made from onReady.
        tooltips.forEach { it.dismiss() }
    }

    override fun handlesBackPress() = false

    override fun onFocusChanged(isFavourite: Boolean) {
        data.isFavourite = isFavourite
        // Keeps data.isFavourite and the favourite icon in step; the click handler from
        // initStaticViews reads the same flag to choose between add and remove.
        requireView<ImageView>(R.id.z0).setImageResource(if (data.isFavourite) R.drawable.G1 else R.drawable.F1)
    }

    // endregion


    // region Render

    private fun applyEvent(event: Event? = null) {
        // Runs every renderer on each event in a fixed order, and each one decides whether the
        // event and state concern it; logStateUpdate runs last so it records the state after
        // rendering.
        updateBadge(event)
        updateContinueButton()

        updateTopText(event)
        updateHiddenWordsTranslation(event)
        updateAnswers(event)
        updateFullTranslation(event)
        updateGrammar(event)
        updateHintButton(event)
        updateAudioButton(event)
        updateNext(event)
        logStateUpdate(event)
    }

    private fun updateBadge(event: Event?) {
        when {
            // Ignores every event outside the main-content state; otherwise it sets the tag badge
            // when the card appears and swaps it for a result badge after an answer.
            isNotInState(CardLifecycleState.CardMainContent) -> return
            event == Event.CardAppeared -> {
                val (iconId, bgId) = when (data.tag) {
                    Data.Tag.PLUS_ONE -> R.drawable.x0 to R.drawable.s
                    Data.Tag.CHALLENGING_WORD -> R.drawable.w0 to R.drawable.h
                    Data.Tag.TESTING_MEMORY -> R.drawable.y0 to R.drawable.k
                }

                requireView<ImageView>(R.id.x).also {
                    it.setImageResource(iconId)
                    it.setBackgroundResource(bgId)
                    it.setOnClickAction {
                        // Tapping the badge toggles the header: if its last animation ran forward
                        // (showing), the header is hidden now; otherwise the show-then-hide cycle
                        // is replayed.
                        if (requireView<View>(R.id.L3).isDirection(AnimateDirection.FORWARD)) {
                            requireView<View>(R.id.L3).animateHide(duration = REVEAL_TRANSITION_DURATION, delay = 0)
                        } else {
                            requireView<View>(R.id.L3).animateShowThenHide(duration = REVEAL_TRANSITION_DURATION)
                        }
                    }
                }
            }
            event == Event.AnswerSelected -> {
                when {
                    mainContentState == MainContentState.IncorrectReveal -> {
                        requireView<ImageView>(R.id.x).also {
                            it.setImageResource(R.drawable.z0)
                            it.setBackgroundResource(R.drawable.g)
                            // Listeners are cleared so the result badge no longer toggles the
                            // header.
                            it.clearListeners()
                        }
                    }
                    mainContentState == MainContentState.CorrectReveal -> {
                        requireView<ImageView>(R.id.x).also {
                            it.bloop(tension = 3f)
                            it.setImageResource(R.drawable.t0)
                            it.setBackgroundResource(R.drawable.l)
                            it.clearListeners()
                        }
                    }
                }
            }
        }
    }

    private fun updateHintButton(event: Event?) {
        when(event) {
            Event.CardAppeared -> {
                // The favourite button stays hidden until an answer is chosen; unlike most
                // renderers, this one does not check the lifecycle state.
                requireView<View>(R.id.z0).hide()
            }
            Event.AnswerSelected -> {
                requireView<View>(R.id.z0).fadeIn()
            }
            else -> Unit
        }
    }

    private fun updateContinueButton() = when {
        isNotInState(CardLifecycleState.CardMainContent) -> {Unit}
        // After a wrong answer this view fades out over 350 ms, and in every other main-content
        // case it is shown; its click, set in initStaticViews, asks the listener to replay audio.
        mainContentState == MainContentState.IncorrectReveal -> {
            requireView<View>(R.id.E0).fadeOut(duration = 350)
        }
        else -> {requireView<View>(R.id.E0).show()}
    }

    private fun updateFullTranslation(event: Event?) = when {
        isNotInState(CardLifecycleState.CardMainContent) -> {Unit}
        event == Event.CardAppeared -> {
            // This button flips the card, the same as tapping the card itself.
            requireView<ImageView>(R.id.J0)
                .show()
                .setOnClickAction { dismissTooltipsAndFlipBack() }
        }
        else -> Unit
    }

    private fun updateGrammar(event: Event?) {
        // Outside main content the grammar panel is hidden whatever the event is.
        if (isNotInState(CardLifecycleState.CardMainContent)) {
            grammarView?.hide()
        }
        when (event) {
            Event.CardAppeared -> {
                requireView<ImageView>(R.id.M0)
                    .hide()
                    .setOnClickAction {
                        // Toggles based on current visibility; a null grammarView counts as not
                        // visible, so shouldBeVisible is true but nothing is actually shown.
                        val shouldBeVisible = grammarView?.visibility != View.VISIBLE
                        grammarView?.setVisibleState(shouldBeVisible)
                        requireView<View>(R.id.M0).setActivatedState(shouldBeVisible)
                    }
            }
            Event.AnswerSelected -> {
                // The grammar button and panel appear only when the data carried grammar, which is
                // also the only case in which setGrammar created grammarView.
                if (data.grammar != null) {
                    requireView<View>(R.id.M0).fadeIn()
                    grammarView?.show()
                }
            }
            Event.GrammarShownFull,
            Event.GrammarShownPeek,
            Event.GrammarHidden -> {
                requireView<View>(R.id.M0).setActivatedState(grammarView?.hasGrammarData() == true)
            }
            else -> Unit
        }
        // Runs after every event, so the grammar button's activated look always ends up matching
        // whether the panel is visible.
        requireView<View>(R.id.M0).setActivatedState(grammarView?.visibility == View.VISIBLE)
    }

    private fun updateNext(event: Event?) = when {
        isNotInState(CardLifecycleState.CardMainContent) -> {Unit}
        event == Event.CardAppeared -> {
            // Next stays hidden until an answer is chosen; its click reports whether the chosen
            // option was the correct one.
            requireView<ImageView>(R.id.K1)
                .hide()
                .setOnClickAction { listener.onNextClicked(isAnswerCorrect) }
        }
        event == Event.AnswerSelected -> {
            requireView<View>(R.id.K1).fadeIn()
        }
        else -> {Unit}
    }

    private fun updateHiddenWordsTranslation(event: Event?) = when {
        isNotInState(CardLifecycleState.CardMainContent) -> {Unit}
        event == Event.CardAppeared -> {
            requireView<TextView>(R.id.V1).setPlainText(data.hiddenWordsTranslation)
        }
        else -> {Unit}
    }

    private fun updateTopText(event: Event?) = when {
        isNotInState(CardLifecycleState.CardMainContent) -> {Unit}
        event == Event.CardAppeared -> {
            // Header text is chosen by tag, alongside the tag badge icons chosen in updateBadge.
            val textId = when (data.tag) {
                Data.Tag.PLUS_ONE -> R.string.C
                Data.Tag.CHALLENGING_WORD -> R.string.B
                Data.Tag.TESTING_MEMORY -> R.string.D
            }

            requireView<TextView>(R.id.L3).also {
                it.setPlainText(text = getString(textId, true))
                it.setOnClickAction {
                    requireView<View>(R.id.L3).animateHide(duration = REVEAL_TRANSITION_DURATION, delay = 0)
                }

                // Alpha starts at 0 so the cycle fades in from invisible: 1000 ms in, a 4000 ms
                // hold, then 1000 ms out.
                it.alpha = 0f
                it.animateShowThenHide(duration = REVEAL_TRANSITION_DURATION)
            }
        }
        event == Event.AnswerSelected -> {
            when {
                mainContentState == MainContentState.IncorrectReveal -> {
                    // Cancels the header's running animation before showing it again with the
                    // wrong-answer text, and removes its tap-to-hide listener.
                    val view = requireView<TextView>(R.id.L3).cancelAnimations().fadeIn().clearListeners() as TextView
                    view.setPlainText(text = getString(R.string.C8, true))
                }
                mainContentState == MainContentState.CorrectReveal -> {
                    // A correct answer just fades the header out.
                    requireView<View>(R.id.L3).cancelAnimations().fadeOut().clearListeners()
                }
                else -> Unit
            }
        }
        else -> Unit
    }

    private fun updateAnswers(event: Event?) {
        when {
            isNotInState(CardLifecycleState.CardMainContent) -> Unit

            event == Event.CardAppeared -> {
                // Counts only the non-correct slots, so incorrect sentences fill the remaining
                // positions in list order. With 3 incorrect sentences and correctIndex 2, options
                // 0, 1 and 3 get incorrect sentences 0, 1 and 2, and option 2 gets the correct
                // one.
                var incorrectSentenceIndex = 0
                repeat(data.sentenceCount) { index ->
                    val containerView = LayoutInflater.from(context)
                        .inflate(R.layout.multiple_choice_memorize_option_mc, this, false) as ViewGroup

                    requireView<LinearLayout>(R.id.h).addView(containerView)
                    // Each option gets 16 dp side margins and 12 dp above it, except the first
                    // option, which sits flush at the top.
                    containerView.setMarginsDefaulted(
                        start = dpToPx(16), end = dpToPx(16),
                        top = if (index == 0) {
                            0
                        } else {
                            dpToPx(12)
                        }
                    )
                    val sentenceDataPairs = if (index == correctIndex) {
                        val correctSentenceDataPairs = data.exerciseContent.correctSentence.words
                            .map(this@MultipleChoiceMemorizeCard::toStudyText)
                            .toMutableList()

                        // In cheat mode a check mark is appended to the correct option's text.
                        if (StudyCheatMode.isCheatModeEnabled) {
                            correctSentenceDataPairs.add(StudyText.MultipleChoiceMemorizeCardText(text = " ✅", isHighlighted = false))
                        }

                        correctSentenceDataPairs
                    } else {
                        data.exerciseContent.incorrectSentences[incorrectSentenceIndex++].words
                            .map(this@MultipleChoiceMemorizeCard::toStudyText)
                    }


                    val studyTextsView = containerView.requireView<StudyTextView>(R.id.W2)
                    studyTextsView.setTexts(sentenceDataPairs)
                    studyTextsView.resetMultipleMemorizeMCQs()

                    // index is captured per option; AnswerSelected removes these listeners, so
                    // only the first tap counts.
                    containerView.setOnClickAction { selectAnswerAt(index) }
                }
            }

            event == Event.AnswerSelected -> {
                // Walks every inflated option, disabling each one and stripping its listeners,
                // then styles it by its role.
                for (index in 0 until requireView<LinearLayout>(R.id.h).childCount) {
                    val optionContentView = requireView<LinearLayout>(R.id.h).getChildAt(index)
                    optionContentView.disable().clearListeners()

                    optionContentView.deactivate().deselect()

                    val iconView = optionContentView.requireView<View>(R.id.y)
                    val studyTextsView = optionContentView.requireView<StudyTextView>(R.id.W2)

                    // correctIndex is matched first, so a correct pick takes this branch and the
                    // selectedIndex branch only ever sees a wrong pick.
                    when (index) {
                        correctIndex -> {
                            optionContentView.activate()

                            iconView.setBackgroundResource(R.drawable.Q)
                            if (isAnswerCorrect) {
                                // The correct icon gets a 200 ms circular reveal when it was
                                // chosen, and a 300 ms fade when it is revealed after a wrong
                                // pick.
                                iconView.circularReveal(duration = 200)
                            } else {
                                iconView.fadeIn(duration = 300)
                            }

                            studyTextsView.markMultipleMemorizeMCQsCorrect()
                        }

                        selectedIndex -> {
                            optionContentView.select()

                            iconView.setBackgroundResource(R.drawable.R)
                            iconView.fadeIn(duration = 300)

                            studyTextsView.markMultipleMemorizeMCQsIncorrectSelected()
                        }

                        else -> {
                            studyTextsView.markMultipleMemorizeMCQsIncorrect()
                            // Options that are neither correct nor chosen are dimmed to 60%
                            // opacity.
                            optionContentView.alpha = 0.6f
                        }
                    }
                }
            }
        }
    }

    private fun updateAudioButton(event: Event?) {
        when {
            isNotInState(CardLifecycleState.CardMainContent) -> {}
            // The audio button is hidden until an answer is chosen, then shown with whatever the
            // current audio state is.
            event == Event.CardAppeared -> requireView<View>(R.id.n).hide()
            event == Event.AnswerSelected -> {
                requireView<View>(R.id.n).fadeIn()
                updateAudioState(audioState)
            }
            event == Event.AudioStateChange -> {
                // Player events restyle the button only in the main-content state; otherwise
                // audioState is still stored by onAudioPlayerEvent and picked up on
                // AnswerSelected.
                updateAudioState(audioState)
            }
            else -> {}
        }
    }

    /**
     * Maps audioState to the button's look and click: idle and error replay data.audioUrl, playing
     * calls play2 with no URL, and loading removes the click.
     */
    private fun updateAudioState(state: AudioState) = when (state) {
        AudioState.AudioIdle -> {
            requireView<StateImageView>(R.id.n).staticImage().setOnClickAction { player.play2(data.audioUrl, isReplay = true) }
        }
        AudioState.AudioLoading -> {
            requireView<StateImageView>(R.id.n).loading().clearListeners()
        }
        AudioState.AudioPlaying -> {
            requireView<StateImageView>(R.id.n).animated().setOnClickAction { player.play2() }
        }
        AudioState.AudioError -> {
            // An error also shows the tooltip, which onLoading dismisses again.
            audioErrorTooltip.show()
            requireView<StateImageView>(R.id.n).staticImage().setOnClickAction { player.play2(data.audioUrl, isReplay = true) }
        }
    }

    // endregion

    private val listener: Listener
        get() = super.lifecycleCardListener as Listener
    // state

    private enum class Event {
        /**
         * Flip events come from the flip listener set in initStaticViews; they match no specific
         * branch, so they trigger only the event-independent parts of each renderer.
         */
        CardAppeared,
        AnswerSelected,
        AudioStateChange,
        FlippedToBack,
        FlippedToFront,
        GrammarShownFull,
        GrammarShownPeek,
        GrammarHidden
    }

    private enum class MainContentState {
        /**
         * Stays Initial until selectAnswerAt picks one of the two reveal states; setData puts it
         * back to Initial.
         */
        Initial,
        CorrectReveal,
        IncorrectReveal
    }

    private enum class AudioState {
        /**
         * Set by onAudioPlayerEvent; events it does not map leave it unchanged.
         */
        AudioIdle,
        AudioLoading,
        AudioPlaying,
        AudioError
    }

    // data

    data class Data(
        val hiddenWordsTranslation: String,
        val exerciseContent: ExerciseContent,
        val wordTranslations: Map<String, List<List<String>>>?,
        val fullTranslation: String,
        val audioUrl: String,
        val tag: Tag,
        val grammar: ExerciseGrammar? = null,
        var isFavourite: Boolean = false
    ) {
        enum class Tag {
            PLUS_ONE,
            CHALLENGING_WORD,
            TESTING_MEMORY
        }

        /**
         * One option per incorrect sentence plus the correct one, so 2 incorrect sentences give 3
         * options; correctIndex is drawn from 0 until this value.
         */
        val sentenceCount = exerciseContent.incorrectSentences.size + 1
    }

    // internal state
    private lateinit var data: Data
    private val player: AudioPlayer by lazy(MultipleChoiceMemorizeCardSpecialInlinedInjectDefaultClosure(null))
    private var mainContentState = MainContentState.Initial
    private var audioState = AudioState.AudioIdle

    /**
     * -1 means unset; setData draws correctIndex and selectAnswerAt sets selectedIndex.
     */
    private var correctIndex = -1
    private var selectedIndex = -1
    private var grammarView: GrammarLayoutView? = null
    /**
     * Passed to the grammar view in setGrammar, so it must be assigned before setData for the
     * panel to receive it.
     */
    var renderLayout: ViewGroup? = null
    private var playerSubscription: Job? = null

    var containerContentHeight = 0

    internal lateinit var audioErrorTooltip: Tooltip
    private val tooltips: List<Tooltip> by lazy(MultipleChoiceMemorizeCardTooltipsClosure2(this))
    private val isAnswerCorrect: Boolean
        get() = selectedIndex == correctIndex

    /**
     * When true, picking an answer also plays the sentence audio.
     */
    var autoPronunciation: Boolean = true

    // region Factory
    private fun View.animateHide(duration: Long, delay: Long) =
        animate(
            duration = duration,
            direction = AnimateDirection.BACKWARD,
            startDelay = delay,
            alpha = 0f,
            onStart = { },
            onEnd = { hide() }
        )

    /**
     * Shows the view and fades it in over duration, then starts animateHide after a 4000 ms delay,
     * which hides the view when its fade ends.
     */
    private fun View.animateShowThenHide(duration: Long) =
        animate(
            direction = AnimateDirection.FORWARD,
            duration = duration,
            alpha = 1f,
            onStart = { show() },
            onEnd = { animateHide(duration = duration, delay = 4000) }
        )

    /**
     * Closes the tooltips before flipping so none stay anchored over the turning card.
     */
    private fun dismissTooltipsAndFlipBack() {
        tooltips.forEach { it.dismiss() }
        requireView<EasyFlipView>(R.id.I0).flip()
    }

    private fun initStaticViews() {
        // Each flip re-renders with the side that is now facing up.
        requireView<EasyFlipView>(R.id.I0).setOnFlipListener { _, _ ->
            applyEvent(if (requireView<EasyFlipView>(R.id.I0).isFrontSide()) Event.FlippedToFront else Event.FlippedToBack)
        }

        requireView<ImageView>(R.id.z0).also {
            it.setImageResource(if (data.isFavourite) R.drawable.G1 else R.drawable.F1)
            // This only notifies the listener; the icon and data.isFavourite change only through
            // onFocusChanged.
            it.setOnClickAction { if (data.isFavourite) {
                listener.onRemoveFromFavourites()
            } else {
                listener.onAddToFavourites()
            }}
        }

        requireView<CardView>(R.id.D).setOnClickAction {
            dismissTooltipsAndFlipBack()
        }

        requireView<TextView>(R.id.K0).setPlainText(text = data.fullTranslation)

        requireView<ImageView>(R.id.E0).setOnClickAction { listener.onReplayAudio() }
    }

    /**
     * Resets the study text of every option; clear calls it before the views are released.
     */
    private fun resetStudyTexts() {
        for (index in 0 until requireView<LinearLayout>(R.id.h).childCount) {
            requireView<LinearLayout>(R.id.h).getChildAt(index).requireView<StudyTextView>(R.id.W2).reset()
        }
    }

    private fun setGrammar(grammar: ExerciseGrammar) {
        // Builds a new panel on each call and adds it to containerView.
        val newGrammarView = GrammarLayoutView(context, attrs, defStyleAttr)
        grammarView = newGrammarView
        newGrammarView.callback = object : GrammarLayoutView.Listener {
            override fun onCloseClicked() {
                grammarView?.hide()
                requireView<View>(R.id.M0).setActivatedState(false)
            }
            override fun onContinueClicked() {
                // Continue on the grammar panel ends the card the same way the Next button does.
                listener.onNextClicked(isCorrectAnswer = isAnswerCorrect)
            }
        }
        // renderLayout is passed on and the panel is hidden before it is added, and the grammar
        // content is assigned last.
        grammarView?.renderLayout = renderLayout
        grammarView?.hide()

        containerView.addView(grammarView)
        grammarView?.exerciseGrammar = grammar
    }

    /**
     * Resets the per-card state and draws a new position for the correct option, then sets up the
     * static views and the optional grammar panel from this data.
     */
    fun setData(data: Data) {
        this.data = data
        mainContentState = MainContentState.Initial
        audioState = AudioState.AudioIdle
        correctIndex = Random.nextInt(data.sentenceCount)
        initStaticViews()
        data.grammar?.let { setGrammar(it) }
    }

    /**
     * Builds the lookup key by lower-casing in the default locale, trimming and removing the
     * listed punctuation, so "¿Hola," becomes "hola". Each stored entry contributes its second
     * element, and a missing map or key gives an empty list.
     */
    private fun getWordTranslations(word: Word) = word.text.lowercase(Locale.getDefault())
        .trim().replace("[\\Q][(){},.;!?<>%¡¿\\E]".toRegex(), "")
        .let { key ->
            data.wordTranslations?.get(key)?.map { (lang, text) ->
                text
            }.orEmpty()
        }

    private fun onAudioPlayerEvent(event: AudioPlayerEvent) {
        // Loading, started, finished and error map to the four audio states; any other event keeps
        // the current state, but a re-render still follows.
        audioState = when (event) {
            is AudioPlayerEvent.LoadingStarted -> {
                AudioState.AudioLoading
            }
            is AudioPlayerEvent.AudioStarted -> {
                AudioState.AudioPlaying
            }
            is AudioPlayerEvent.AudioFinished -> {
                AudioState.AudioIdle
            }
            is AudioPlayerEvent.PlayerError -> {
                AudioState.AudioError
            }
            else -> {
                audioState
            }
        }

        applyEvent(Event.AudioStateChange)
    }

    // endregion

    private fun selectAnswerAt(index: Int) {
        // The outcome is fixed here: the reveal state, the feedback sound, optional pronunciation
        // with the second flag true, then a single AnswerSelected render.
        selectedIndex = index
        if (isAnswerCorrect) {
            mainContentState = MainContentState.CorrectReveal
            playSound(Sound.ANSWER_CORRECT)
        } else {
            mainContentState = MainContentState.IncorrectReveal
            playSound(Sound.ANSWER_INCORRECT)
        }

        if (autoPronunciation) {
            player.play2(data.audioUrl, true)
        }

        applyEvent(Event.AnswerSelected)
    }

    var logsListener: (String) -> Unit = {}

    /**
     * Logs only when QA is enabled: the summary goes to logsListener, to Timber when Logger is
     * enabled, and to a Sentry breadcrumb.
     */
    private fun logStateUpdate(event: Event?) {
        if (isQaEnabled()) {
            val message =  "update:\n" +
                    "  event=$event\n" +
                    "  state=$mainContentState\n" +
                    "  pronunciationState=$audioState\n" +
                    "  autoPronunciation=$autoPronunciation\n"

            logsListener.invoke(message)
            if(Logger.isEnabled) {
                Timber.d(describeSource(this) + ": " + message)
            }

            Sentry.addBreadcrumb(Breadcrumb().apply {
                setMessage(describeSource(this@MultipleChoiceMemorizeCard) + " -- " + message)
            })
        }
    }

    private fun toStudyText(wordData: Word) = StudyText.MultipleChoiceMemorizeCardText(
        text = wordData.text,
        isHighlighted = wordData.isStudyWord,
        translations = getWordTranslations(wordData)
    )

    /**
     * Callbacks default to no-ops so a host overrides only the ones it needs; the card casts its
     * lifecycle listener to this type, so a listener of any other type fails on first use.
     */
    open class Listener: LifecycleStudyCard.Listener() {
        open fun onAddToFavourites() {}
        open fun onRemoveFromFavourites() {}
        open fun onReplayAudio() {}
        open fun onNextClicked(isCorrectAnswer: Boolean) {}
    }
}
