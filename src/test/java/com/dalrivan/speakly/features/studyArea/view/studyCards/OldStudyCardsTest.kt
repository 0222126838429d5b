package com.dalrivan.speakly.features.studyArea.view.studyCards

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.core.speaklymodel.ExerciseContent
import com.dalrivan.speakly.core.speaklymodel.Sentence
import com.dalrivan.speakly.core.speaklymodel.Word
import com.dalrivan.speakly.features.studyArea.core.StudyAreaFeatureControllerViewModel
import com.dalrivan.speakly.features.studyArea.core.di.studyAreaFeatureModule
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.speaklyDomain.Symbols
import com.dalrivan.speakly.libraries.speaklyDomain.TextTranslation
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.MemorizeCard
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.MultipleChoiceMemorizeCard
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.NewWordCard
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.applySymbols
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyText
import com.dalrivan.speakly.libraries.startHostActivity
import com.dalrivan.speakly.start.BackendRunner
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The old study cards as the study area's card builders (CreateMemorizeCard,
 * CreateMultipleChoiceMemorizeCard, CreateNewWordCard) build them: in the screen's card frame, with
 * the study area's module loaded (the program's player), data made from one exercise as the builder
 * makes it, shown and answered; each answer reaches the builder's listener with what the builder
 * sends on. (The study-area screen that holds the builders stays out.)
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class OldStudyCardsTest {
    private lateinit var activity: AppCompatActivity
    private lateinit var cardContainer: FrameLayout
    private lateinit var linearContainer: LinearLayout
    private lateinit var bottomFrame: FrameLayout

    // the exercise: "I like tea", "like" the study word, "tea" looked up
    private val words = listOf(Word("I", false), Word("like", true), Word("tea", false))
    private val wordTranslations = mapOf("tea" to listOf(listOf("tea", "té")))
    private val audio get() = BackendRunner.start().baseUrl.toHttpUrl().resolve("/api/audio/cards/1.wav")!!.toString()

    @Before
    fun setUp() {
        BackendRunner.dropCrashGuardLoop()
        loadKoinModules(studyAreaFeatureModule(StudyAreaFeatureControllerViewModel()))
        activity = startHostActivity().get()
        // the study-area screen's frames: the card's container, the list the card goes in, the grammar's render frame
        linearContainer = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        bottomFrame = FrameLayout(activity)
        cardContainer = FrameLayout(activity).apply { addView(linearContainer); addView(bottomFrame) }
        activity.setContentView(cardContainer)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun memorizeCard(answers: MutableList<String>): MemorizeCard {
        val card = MemorizeCard(activity).also { linearContainer.addView(it) }
        card.attach(cardContainer, activity, activity)
        card.renderLayout = bottomFrame
        card.autoPronunciation = true
        card.setListener(object : MemorizeCard.Listener() {
            override fun onCorrectAnswer() { answers += "correct" }
            override fun onIncorrectAnswer(attemptsSoFar: Int) { answers += "incorrect $attemptsSoFar" }
            // the builder sends the answer as right only when the card counted no attempts
            override fun onNextClick() { answers += "next right=${card.hasNoAttempts}" }
        })
        // the builder: the study word becomes an input (symbols applied), the others texts with their translations
        val studyTexts = words.map {
            if (it.isStudyWord) StudyText.Input(it.text, applySymbols(it.text, Symbols(emptyList())), "en")
            else StudyText.Text(it.text, wordTranslations[it.text.lowercase()]?.map { t -> TextTranslation(t[0], t[1]) } ?: emptyList())
        }
        card.setData(MemorizeCard.Data(studyTexts, "me gusta", "Me gusta el té", audio, MemorizeCard.Data.Tag.PLUS_ONE,
            specialChars = listOf("é")))
        card.showMainContent()
        idle()
        return card
    }

    @Test
    fun aMemorizeCardTypedRightCountsAsRight() {
        val answers = mutableListOf<String>()
        Prefs.putValue("studyCards_memCardCount", 3)
        val card = memorizeCard(answers)
        // showing the card clears the memorised-card counter
        assertEquals(0, Prefs.get<Int>("studyCards_memCardCount"))
        val inputs = editTexts(card.findViewById(R.id.Z2))
        assertEquals(1, inputs.size)
        inputs.single().setText("like")
        idle()
        card.findViewById<View>(R.id.E2).performClick()
        idle()
        assertEquals(listOf("correct"), answers)
        assertEquals(true, card.hasNoAttempts)
    }

    @Test
    fun aMemorizeCardRevealedUnansweredGoesOnAsWrong() {
        val answers = mutableListOf<String>()
        val card = memorizeCard(answers)
        // nothing typed: the reveal shows the answer, and the next button sends it on as not known
        card.findViewById<View>(R.id.E2).performClick()
        idle()
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.K1).visibility)
        card.findViewById<View>(R.id.K1).performClick()
        assertEquals(listOf("next right=false"), answers)
    }

    private fun multipleChoiceCard(answers: MutableList<Boolean>): MultipleChoiceMemorizeCard {
        val card = MultipleChoiceMemorizeCard(activity).also { linearContainer.addView(it) }
        card.attach(cardContainer, activity, activity)
        card.renderLayout = bottomFrame
        card.autoPronunciation = true
        card.setListener(object : MultipleChoiceMemorizeCard.Listener() {
            override fun onNextClicked(isCorrectAnswer: Boolean) { answers += isCorrectAnswer }
        })
        val wrong = listOf(Word("I", false), Word("like", true), Word("coffee", false))
        card.setData(MultipleChoiceMemorizeCard.Data("me gusta", ExerciseContent(1, Sentence("I like tea", words),
            listOf(Sentence("I like coffee", wrong))), wordTranslations, "Me gusta el té", audio,
            MultipleChoiceMemorizeCard.Data.Tag.PLUS_ONE))
        card.showMainContent()
        idle()
        return card
    }

    /** The answer rows in the order shown (the card puts the right one at a random place). */
    private fun rows(card: View): List<View> = card.findViewById<ViewGroup>(R.id.h).let { h -> (0 until h.childCount).map(h::getChildAt) }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theRightChoiceGoesOnAsRightAndAWrongOneAsWrong() {
        val answers = mutableListOf<Boolean>()
        var card = multipleChoiceCard(answers)
        assertEquals(2, rows(card).size)
        rows(card).single { texts(it).any { t -> "tea" in t } }.performClick()
        idle()
        card.findViewById<View>(R.id.K1).performClick()

        linearContainer.removeView(card.also { it.clear() })
        card = multipleChoiceCard(answers)
        rows(card).single { texts(it).any { t -> "coffee" in t } }.performClick()
        idle()
        card.findViewById<View>(R.id.K1).performClick()
        assertEquals(listOf(true, false), answers)
    }

    @Test
    fun aNewWordSeenGoesOn() {
        val seen = mutableListOf<String>()
        val card = NewWordCard(activity).also { linearContainer.addView(it) }
        card.attach(cardContainer, activity, activity)
        card.renderLayout = bottomFrame
        card.autoPronunciation = true
        card.setListener(object : NewWordCard.Listener() {
            override fun onCardClicked() { seen += "clicked" }
            // the builder sends a new word on as right
            override fun onNextRequested() { seen += "next" }
        })
        // the builder: the new word as such, the others with their translations
        val studyTexts = words.map {
            if (it.isStudyWord) StudyText.NewWords(it.text)
            else StudyText.Text(it.text, wordTranslations[it.text]?.map { t -> TextTranslation(t[0], t[1]) } ?: emptyList())
        }
        card.setData(NewWordCard.Data(studyTexts, "me gusta", "Me gusta el té", audio))
        card.showMainContent()
        idle()
        // the next button comes only once the card is tapped
        assertEquals(View.GONE, card.findViewById<View>(R.id.K1).visibility)
        card.findViewById<View>(R.id.W).performClick()
        idle()
        card.findViewById<View>(R.id.K1).performClick()
        assertEquals(listOf("clicked", "next"), seen)
    }

    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
