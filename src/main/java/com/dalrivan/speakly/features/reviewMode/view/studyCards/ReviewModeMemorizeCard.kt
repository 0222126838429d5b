/*
 * Inflates a flip card and fills both faces from setData. A tap flips it and tells the optional
 * delegate which side now shows. The favourite button inverts its own selected state. The audio
 * button plays the data's pronunciation URL through the player that setUp supplies. Which side
 * shows is read from the flip view and never stored separately, and audio and the grammar button
 * do nothing until setUp has run.
 */
package com.dalrivan.speakly.features.reviewMode.view.studyCards

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.features.reviewMode.view.R
import com.dalrivan.speakly.libraries.speaklyDomain.ExerciseGrammar
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutSize
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.view.EasyFlipView
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyText

/**
 * The review-mode flashcard (a row of ReviewModeAdapter): the front
 * shows the sentence's translation, a tap turns it to the sentence itself (revealed); its buttons
 * play the sentence, mark it favourite and open the grammar.
 */
class ReviewModeMemorizeCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Every call goes through a nullable delegate, so before setListener taps still flip the card
     * and toggle the favourite button, but nothing is reported.
     */
    interface Delegate {
        fun onFullTranslationShown()
        fun onPlaybackStarted()
        fun isAudioEnabled(): Boolean
        fun onRevealed()
        fun onRevealToggled(revealed: Boolean)
        fun onFavouriteAdded()
        fun onFavouriteRemoved()
    }

    data class Data(
        val studyTexts: List<StudyText>,
        val textParts: List<StudyText>,
        val hiddenWords: String,
        val translation: String?,
        val pronunciationUrl: String,
        val grammar: ExerciseGrammar?,
        val isFavourite: Boolean,
        val isMemorizeCard: Boolean,
    )

    /**
     * The flip view's isFrontSide is the only record of whether the answer is showing.
     */
    private val flipView: EasyFlipView
    private val translationText: TextView
    private val answerText: TextView
    private val favouriteButton: View
    private val grammarButton: View

    private var delegate: Delegate? = null
    private var data: Data? = null
    private var audioPlayer: AudioPlayer? = null
    private var animateStateChange = true

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout
     * and findViewById finds them; the flip view's id comes from the view library's R.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.review_mode_memorize_card, this, true)
        flipView = findViewById(com.dalrivan.speakly.libraries.speaklyView.R.id.flip_view)
        translationText = findViewById(R.id.review_card_translation_text)
        answerText = findViewById(R.id.review_card_answer_text)
        favouriteButton = findViewById(R.id.review_card_favourite_button)
        grammarButton = findViewById(R.id.review_card_grammar_button)

        flipView.setOnClickAction { toggleReveal() }
        // The new state inverts the button's selected state, not data.isFavourite, so taps
        // alternate: an unselected button becomes selected and calls onFavouriteAdded, and a
        // second tap calls onFavouriteRemoved.
        favouriteButton.setOnClickAction {
            val isFavourite = !favouriteButton.isSelected
            setFavourite(isFavourite)
            if (isFavourite) delegate?.onFavouriteAdded() else delegate?.onFavouriteRemoved()
        }
        findViewById<View>(R.id.review_card_audio_button).setOnClickAction { play() }
    }

    /**
     * Until this runs, audioPlayer is null so play does nothing, and the grammar button has no
     * click action.
     */
    fun setUp(
        content: ViewGroup,
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        audioPlayer: AudioPlayer,
        onGrammarClick: () -> Unit,
    ) {
        this.audioPlayer = audioPlayer
        grammarButton.setOnClickAction { onGrammarClick() }
    }

    fun setAnimateStateChange(animate: Boolean) {
        animateStateChange = animate
    }

    fun setListener(delegate: Delegate) {
        this.delegate = delegate
    }

    fun setData(data: Data) {
        this.data = data
        translationText.text = data.translation ?: data.hiddenWords
        answerText.text = data.studyTexts.joinToString(" ") { it.text }
        grammarButton.visibility = if (data.grammar != null) View.VISIBLE else View.GONE
        setFavourite(data.isFavourite)
    }

    /**
     * Only sets the button's look and calls no delegate method, so setData reports no favourite
     * change.
     */
    fun setFavourite(isFavourite: Boolean) {
        favouriteButton.isSelected = isFavourite
    }

    /**
     * Zero or negative heights are ignored and the flip view keeps its size.
     */
    fun setContainerContentHeight(height: Int) {
        if (height > 0) flipView.setLayoutSize(height = height)
    }

    /** Turns the card back to its front, the sentence hidden. */
    fun resetView() {
        // Unlike toggleReveal, this sends no delegate callback.
        if (!flipView.isFrontSide) flipView.flip()
    }

    /** Shows the sentence (the answer), as a tap on the card does. */
    fun requestReveal() {
        if (flipView.isFrontSide) toggleReveal()
    }

    /**
     * Every tap reports onRevealToggled with the side flip() leaves; onRevealed follows only when
     * the back side is now showing.
     */
    private fun toggleReveal() {
        flipView.flip()
        val revealed = !flipView.isFrontSide
        delegate?.onRevealToggled(revealed)
        if (revealed) delegate?.onRevealed()
    }

    /**
     * Skipped before setData; only an explicit false from isAudioEnabled blocks playback, so with
     * no delegate the sentence still plays.
     */
    private fun play() {
        val url = data?.pronunciationUrl ?: return
        if (delegate?.isAudioEnabled() == false) return
        audioPlayer?.play2(url)
        delegate?.onPlaybackStarted()
    }
}
