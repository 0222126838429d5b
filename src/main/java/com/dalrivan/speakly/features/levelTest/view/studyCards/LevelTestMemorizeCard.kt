/*
 * Drives a multiple-choice level-test card: it shows study texts and a translation, lists one row
 * per candidate sentence with the correct one at a random position, and reports the learner's
 * choice through a Listener. setData stores the content and resets the shared state fields; attach
 * builds the audio tooltip and starts collecting player events. Lifecycle callbacks from
 * LifecycleStudyCard, answer clicks and audio events all funnel into updateAll, which passes the
 * triggering Event to every updater. Each updater returns unless the card is showing main content,
 * then acts only on the events it handles. Because the updaters read data and the tooltip, setData
 * and attach must run before main content appears.
 */
package com.dalrivan.speakly.features.levelTest.view.studyCards

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.dalrivan.speakly.features.levelTest.view.R
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.getStringDefault
import com.dalrivan.speakly.libraries.androidUtils.text.nextChar
import androidx.lifecycle.lifecycleScope
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.AudioPlayerEvent
import com.dalrivan.speakly.core.audioutils.player.Sound
import com.dalrivan.speakly.libraries.qa.isQaEnabled
import com.dalrivan.speakly.libraries.speaklyDomain.ExerciseContent
import com.dalrivan.speakly.core.speaklymodel.Sentence
import com.dalrivan.speakly.libraries.speaklyView.functions.bloop
import com.dalrivan.speakly.libraries.speaklyView.functions.circularReveal
import com.dalrivan.speakly.libraries.speaklyView.functions.dpToPx
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeIn
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeOut
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.activate
import com.dalrivan.speakly.libraries.speaklyView.functions.clearListeners
import com.dalrivan.speakly.libraries.speaklyView.functions.deactivate
import com.dalrivan.speakly.libraries.speaklyView.functions.deselect
import com.dalrivan.speakly.libraries.speaklyView.functions.disable
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.makeInvisible
import com.dalrivan.speakly.libraries.speaklyView.functions.requireChild
import com.dalrivan.speakly.libraries.speaklyView.functions.select
import com.dalrivan.speakly.libraries.speaklyView.functions.setMargins
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.utils.playSound
import com.dalrivan.speakly.libraries.speaklyView.utils.StudyCheatMode
import com.dalrivan.speakly.libraries.speaklyView.view.StateImageView
import com.dalrivan.speakly.libraries.speaklyView.view.Tooltip
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.LifecycleStudyCard
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyText
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyTextView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import io.sentry.Breadcrumb
import io.sentry.Sentry
import kotlin.random.Random
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * A LifecycleStudyCard that supplies its three layouts and reacts to the lifecycle callbacks
 * through updateAll.
 */
class LevelTestMemorizeCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LifecycleStudyCard(context, attrs, defStyleAttr) {

    /**
     * Open, with no-op defaults, so a host overrides only what it needs; the listener getter casts
     * lifecycleCardListener to this type, so a listener of another type fails on first use.
     */
    open class Listener : LifecycleStudyCard.Listener() {
        /**
         * Called by the next button with whether the chosen row is the correct one, and by the
         * no-answer button with false.
         */
        open fun onAnswer(isCorrect: Boolean) {}
        open fun onSkip() {}
    }

    data class Data(
        val studyTexts: List<StudyText>,
        val hiddenWordsTranslation: String,
        val exerciseContent: ExerciseContent,
        val audioUrl: String
    ) {
        /**
         * One correct sentence plus each incorrect one; with 3 incorrect sentences the card shows
         * 4 rows and correctIndex falls in 0..3.
         */
        val answerCount = exerciseContent.incorrectSentences.size + 1
    }

    /**
     * Set only by an answer click and reset to Initial by setData; CorrectReveal is what makes the
     * badge animate.
     */
    private enum class MainContentState {
        Initial,
        CorrectReveal,
        IncorrectReveal
    }

    /**
     * Mirrors the player's events; renderAudioState turns it into the icon look and its tap
     * action.
     */
    private enum class AudioState {
        AudioIdle,
        AudioLoading,
        AudioPlaying,
        AudioError
    }

    /**
     * CardAppeared comes from onMainContent, AnswerSelected from an answer click and
     * AudioStateChange from the player; onLoading and onError pass null, which no updater's when
     * handles, so only logUpdate acts on it.
     */
    private enum class Event {
        CardAppeared,
        AnswerSelected,
        AudioStateChange
    }

    override val layoutMainContent: Int = R.layout.level_test_memorize_card
    override val layoutLoading: Int = com.dalrivan.speakly.libraries.speaklyView.R.layout.M
    override val layoutError: Int = com.dalrivan.speakly.libraries.speaklyView.R.layout.J

    private lateinit var data: Data

    /**
     * Resolved lazily through Koin on first access.
     */
    private val player: AudioPlayer by KoinJavaComponent.inject(AudioPlayer::class.java)
    private lateinit var audioErrorTooltip: Tooltip
    /**
     * When true, picking an answer also starts the sentence audio from data.audioUrl.
     */
    var autoPronunciation: Boolean = true
    /**
     * The coroutine collecting player events; cancelled in clear.
     */
    private var subscription: Job? = null
    private var mainContentState: MainContentState = MainContentState.Initial
    private var audioState: AudioState = AudioState.AudioIdle
    /**
     * Stays -1 until setData picks a random row.
     */
    private var correctIndex: Int = -1
    /**
     * Stays -1 until a row is clicked, so isSelectedCorrect is false if the next button is pressed
     * first.
     */
    private var selectedIndex: Int = -1
    /**
     * '@' comes just before 'A' in Unicode; each row advances it with nextChar before using it,
     * and setData puts it back so a reused card starts the labels over.
     */
    private var optionLabel = '@'

    private val listener: Listener
        get() = (lifecycleCardListener as Listener)

    private fun isSelectedCorrect() = selectedIndex == correctIndex

    /**
     * Dismisses the tooltip, resets the study text, stops playback and cancels the event
     * collection before the base class clears the card.
     */
    override fun clear() {
        audioErrorTooltip.dismiss()
        requireChild<StudyTextView>(R.id.Q).reset()
        player.stop()
        subscription?.cancel()
        super.clear()
    }

    /**
     * The base attach runs first; the tooltip is anchored to the same view that renderAudioState
     * later drives as the audio icon.
     */
    override fun attach(containerView: ViewGroup, activity: Activity, lifecycleOwner: LifecycleOwner) {
        super.attach(containerView, activity, lifecycleOwner)
        audioErrorTooltip = Tooltip(
            requireChild<View>(R.id.h),
            text = getStringDefault(com.dalrivan.speakly.libraries.speaklyView.R.string.A)
        )
        player.setKeepScreenOn(activity.window)
        player.attachActivity(lifecycleOwner)
        // The collection lives in the owner's lifecycleScope, so it ends when the owner is
        // destroyed or when clear cancels the job.
        subscription = lifecycleOwner.lifecycleScope.launch {
            player.events().collect { onAudioPlayerEvent(it) }
        }
    }

    /**
     * The four listed events set audioState; any other event leaves it unchanged but still
     * triggers a refresh.
     */
    private fun onAudioPlayerEvent(event: AudioPlayerEvent) {
        when (event) {
            is AudioPlayerEvent.LoadingStarted -> audioState = AudioState.AudioLoading
            is AudioPlayerEvent.AudioStarted -> audioState = AudioState.AudioPlaying
            is AudioPlayerEvent.AudioFinished -> audioState = AudioState.AudioIdle
            is AudioPlayerEvent.PlayerError -> audioState = AudioState.AudioError
            else -> {}
        }
        // Events are collected on the owner's main-thread scope in attach, so view updates here run
        // on the UI thread.
        updateAll(Event.AudioStateChange)
    }

    override fun onReady() {
        super.onReady()
        audioErrorTooltip.dismiss()
    }

    override fun onMainContent() {
        updateAll(Event.CardAppeared)
    }

    /**
     * Passes no event, so the updaters change no views and only logUpdate records the state.
     */
    override fun onLoading() {
        if (audioState == AudioState.AudioPlaying) {
            player.play2()
        }
        audioErrorTooltip.dismiss()
        updateAll()
    }

    override fun onError() {
        updateAll()
    }

    /**
     * Every updater receives the same event and decides on its own from it and the state fields;
     * logging runs last.
     */
    private fun updateAll(event: Event? = null) {
        revealExplanation(event)
        animateCorrectBadge(event)
        updateStudyTexts(event)
        updateHiddenWordsTranslation(event)
        updateAnswers(event)
        updateNoAnswerButton(event)
        updateHeader(event)
        updateAudioIcon(event)
        updateNextButton(event)
        logUpdate(event)
    }

    /**
     * Its only action is to make the R.id.l view invisible once an answer is picked.
     */
    private fun revealExplanation(event: Event?) {
        if (isNotInState(LifecycleStudyCard.CardLifecycleState.CardMainContent)) return

        if (event == Event.AnswerSelected) {
            requireChild<View>(R.id.l).makeInvisible()
        }
    }

    /**
     * The badge starts hidden on appearance and animates with bloop only when the picked row was
     * correct.
     */
    private fun animateCorrectBadge(event: Event?) {
        if (isNotInState(LifecycleStudyCard.CardLifecycleState.CardMainContent)) return

        when (event) {
            Event.CardAppeared -> {
                requireChild<View>(R.id.m).hide()
            }
            Event.AnswerSelected -> {
                if (mainContentState == MainContentState.CorrectReveal) {
                    requireChild<View>(R.id.m).bloop()
                }
            }
            else -> {}
        }
    }

    private fun updateStudyTexts(event: Event?) {
        if (isNotInState(LifecycleStudyCard.CardLifecycleState.CardMainContent)) return

        when (event) {
            Event.CardAppeared -> {
                // Loads the texts once, when the card appears.
                requireChild<StudyTextView>(R.id.Q).setTexts(data.studyTexts)
            }
            Event.AnswerSelected -> {
                requireChild<StudyTextView>(R.id.Q).getLevelTestCardValues()
            }
            else -> {}
        }
    }

    private fun updateHiddenWordsTranslation(event: Event?) {
        if (isNotInState(LifecycleStudyCard.CardLifecycleState.CardMainContent)) return

        when (event) {
            Event.CardAppeared -> {
                requireChild<TextView>(R.id.M).setPlainText(data.hiddenWordsTranslation)
            }
            else -> {}
        }
    }

    /**
     * The click handler is set once on appearance and reads isSelectedCorrect at click time, so it
     * reports whatever row is selected by then.
     */
    private fun updateNextButton(event: Event?) {
        if (isNotInState(LifecycleStudyCard.CardLifecycleState.CardMainContent)) return

        when (event) {
            Event.CardAppeared -> {
                requireChild<ImageView>(R.id.K).setOnClickAction {
                    listener.onAnswer(isSelectedCorrect())
                }
            }
            else -> {}
        }
    }

    private fun updateAudioIcon(event: Event?) {
        if (isNotInState(LifecycleStudyCard.CardLifecycleState.CardMainContent)) return

        when (event) {
            Event.AudioStateChange,
            Event.AnswerSelected -> {
                renderAudioState(audioState)
            }
            else -> {}
        }
    }

    /**
     * Error shows the tooltip and Idle leaves it alone; both show the static icon and replay
     * data.audioUrl on tap. Loading clears the click listeners so taps do nothing until the player
     * reports another state.
     */
    private fun renderAudioState(state: AudioState) = when (state) {
        AudioState.AudioError -> {
            audioErrorTooltip.show()
            requireChild<StateImageView>(R.id.h).staticImage()
                .setOnClickAction { player.play2(data.audioUrl, true) }
        }
        AudioState.AudioIdle -> {
            requireChild<StateImageView>(R.id.h).staticImage()
                .setOnClickAction { player.play2(data.audioUrl, true) }
        }
        AudioState.AudioLoading -> {
            requireChild<StateImageView>(R.id.h).loading()
                .clearListeners()
        }
        AudioState.AudioPlaying -> {
            requireChild<StateImageView>(R.id.h).animated()
                .setOnClickAction { player.play2() }
        }
    }

    /**
     * The header stays invisible until an answer is picked, then fades in.
     */
    private fun updateHeader(event: Event?) {
        if (isNotInState(LifecycleStudyCard.CardLifecycleState.CardMainContent)) return

        when (event) {
            Event.CardAppeared -> requireChild<View>(R.id.j).makeInvisible()
            Event.AnswerSelected -> requireChild<View>(R.id.j).fadeIn()
            else -> {}
        }
    }

    /**
     * Reports a wrong answer when tapped; once an answer is picked it fades out, since a choice
     * has already been made.
     */
    private fun updateNoAnswerButton(event: Event?) {
        if (isNotInState(LifecycleStudyCard.CardLifecycleState.CardMainContent)) return

        when (event) {
            Event.CardAppeared -> requireChild<TextView>(R.id.L).setOnClickAction {
                listener.onAnswer(isCorrect = false)
            }
            Event.AnswerSelected -> {
                requireChild<View>(R.id.L).fadeOut()
            }
            else -> {}
        }
    }

    // Keeps the study words and collapses each run of other words into a single "/" separator.
    private fun formatSentence(sentence: Sentence): String {
        // For words the(no) cat(study) sat(no) on(no) mat(study) .(no) the fold builds ["", cat,
        // /, "", mat, /]; dropping blanks and the trailing "/" gives "cat / mat". The accumulator
        // list is mutated in place.
        return sentence
            .words
            .fold(mutableListOf<String>(), { acc, it ->
                val lastDivider =
                    if (it.isStudyWord) {
                        it.text
                    } else {
                        val lastSymbol = acc.lastOrNull() ?: ""
                        // A non-study word after a "/" or a blank adds a blank, so a run of them
                        // yields only one "/".
                        if (lastSymbol == "/" || lastSymbol == "") "" else "/"
                    }

                acc.apply {
                    add(lastDivider)
                }
            })
            .filterNot { it == "" }
            .toMutableList()
            .apply {
                // Strips a separator left at either end, as when the sentence ends with non-study
                // words.
                if (firstOrNull() == "/") removeAt(0)
                if (lastOrNull() == "/") removeAt(lastIndex)
            }
            .joinToString(" ")
            .trim()
    }

    private fun updateAnswers(event: Event?) {
        if (isNotInState(LifecycleStudyCard.CardLifecycleState.CardMainContent)) return

        when (event) {
            Event.CardAppeared -> {
                // Advances only for rows that are not the correct one, so the incorrect sentences
                // are used in order around the correct slot; with 3 incorrect and correctIndex 2,
                // rows 0, 1 and 3 get incorrect sentences 0, 1 and 2.
                var incorrectIndex = 0
                repeat(data.answerCount) { index ->
                    val answerView = (LayoutInflater
                        .from(context)
                        .inflate(R.layout.level_test_answer, this, false) as ViewGroup)
                        .apply {
                            this@LevelTestMemorizeCard.requireChild<LinearLayout>(R.id.g).addView(this)
                            // The first row gets 0 for the third margin argument and later rows 12
                            // dp.
                            setMargins(dpToPx(16), dpToPx(16), if (index == 0) 0 else dpToPx(12))
                        }

                    optionLabel = optionLabel.nextChar()
                    answerView.requireChild<TextView>(R.id.G)
                        .setPlainText("$optionLabel.")

                    val sentenceText =
                        if (index == correctIndex) {
                            formatSentence(data.exerciseContent.correctSentence)
                                .let { sentence -> if (StudyCheatMode.isCheatModeEnabled) "$sentence \u2705" else sentence }
                        } else {
                            formatSentence(data.exerciseContent.incorrectSentences[incorrectIndex++])
                        }

                    answerView.requireChild<TextView>(R.id.R)
                        .setPlainText(sentenceText)

                    // Records the choice, plays the matching sound, optionally starts the sentence
                    // audio, then runs every updater with AnswerSelected.
                    answerView.setOnClickAction {
                        selectedIndex = index
                        if (isSelectedCorrect()) {
                            mainContentState = MainContentState.CorrectReveal
                            playSound(Sound.ANSWER_CORRECT)
                        } else {
                            mainContentState = MainContentState.IncorrectReveal
                            playSound(Sound.ANSWER_INCORRECT)
                        }
                        if (autoPronunciation) {
                            player.play2(data.audioUrl, true)
                        }
                        updateAll(Event.AnswerSelected)
                    }
                }
            }
            // Every row is disabled and loses its click listener so only the first pick counts;
            // all rows are deactivated and deselected before the highlights are applied.
            Event.AnswerSelected -> {
                requireChild<LinearLayout>(R.id.g).apply {
                    repeat(childCount) {
                        val child = getChildAt(it)
                        child.disable().clearListeners()
                        child.deactivate().deselect()
                        child.requireChild<View>(R.id.i).apply {
                            // When the picked row is the correct one, only the first branch runs:
                            // the row is activated and revealed circularly. A wrong pick fades in
                            // the correct row and marks the picked row with the other background.
                            when (it) {
                                correctIndex -> {
                                    child.activate()
                                    setBackgroundResource(com.dalrivan.speakly.libraries.speaklyView.R.drawable.Q)

                                    if(isSelectedCorrect()) {
                                        circularReveal(200)
                                    } else {
                                        fadeIn(duration = 300)
                                    }
                                }
                                selectedIndex -> {
                                    child.select()
                                    setBackgroundResource(com.dalrivan.speakly.libraries.speaklyView.R.drawable.R)
                                    fadeIn(duration = 300)
                                }
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Does nothing unless QA is enabled; then it sends the message to logsListener, to Timber when
     * the Logger is enabled, and to Sentry as a breadcrumb.
     */
    private fun logUpdate(event: Event?) {
        if (isQaEnabled()) {
            val msg = "update:\n" +
                    "  event=$event\n" +
                    "  state=$mainContentState\n" +
                    "  pronunciationState=$audioState\n" +
                    "  autoPronunciation=$autoPronunciation\n"
            logsListener(msg)
            if (Logger.instance.isEnabled) {
                Timber.d("${describeSource()}: $msg")
            }

            val breadcrumb = Breadcrumb()
            breadcrumb.setMessage("${describeSource()} -- $msg")

            Sentry.addBreadcrumb(breadcrumb)
        }
    }

    /**
     * No-op by default; a host can set it to receive the QA update messages.
     */
    var logsListener: (String) -> Unit = { }

    /**
     * Must be called before the card shows main content, since the updaters read data and
     * correctIndex; with answerCount 4, Random.nextInt(4) places the correct row at 0 to 3.
     */
    fun setData(data: Data) {
        this.data = data
        this.mainContentState = MainContentState.Initial
        this.audioState = AudioState.AudioIdle
        this.correctIndex = Random.nextInt(data.answerCount)
        this.optionLabel = '@'
    }
}
