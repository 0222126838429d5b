/*
 * Binds word bank review cards from the current page of pagination data into rows that show the
 * phrase, the translation, a difficulty icon and, optionally, an example sentence. The adapter
 * creates the holders, and each holder updates its row on every bind. One adapter-wide flag
 * decides whether sentences appear, and changing it rebinds every row. A tap on a card passes that
 * card's item to the listener supplied at construction.
 */
package com.dalrivan.speakly.features.wordbank.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.R
import com.dalrivan.speakly.libraries.androidUtils.getPageData
import com.dalrivan.speakly.libraries.speaklyDomain.DifficultyLevel
import com.dalrivan.speakly.libraries.speaklyDomain.WordBankReviewCard
import com.dalrivan.speakly.libraries.speaklyView.functions.BasePaginationAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.setColoredText
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setVisibleState
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.utils.text.colored
import com.dalrivan.speakly.libraries.speaklyView.R as SpeaklyViewR

class WordBankReviewCardsAdapter(
    val listener: (WordBankReviewCard) -> Unit
) : BasePaginationAdapter<WordBankReviewCard>() {
    /**
     * Matches the layout that createItemHolder inflates, so content rows use this view type.
     */
    override fun getContentViewType(): Int = R.layout.item_word_bank_review_card
    /**
     * Shared by all holders and read during each bind; change it through setShowSentences so that
     * the visible rows refresh.
     */
    private var showSentences: Boolean = false

    /**
     * Only WordViewHolder instances are filled here. The position indexes the current page data
     * directly, so that data must be non-null and hold at least position + 1 items.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WordViewHolder)
            (holder
                .bind(paginationData.getPageData()!![position] as WordBankReviewCard,
                    position))
    }

    override fun createItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WordViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_word_bank_review_card, parent, false)
        )
    }

    /**
     * Each child view is looked up once, when the holder is created, and is reused across binds.
     */
    inner class WordViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val indexLabel = itemView.findViewById<TextView>(R.id.indexLabel)
        private val cardView = itemView.findViewById<View>(R.id.cardView)
        private val phraseView = itemView.findViewById<TextView>(R.id.phraseView)
        private val translationView = itemView.findViewById<TextView>(R.id.translationView)
        private val difficultyIcon = itemView.findViewById<ImageView>(R.id.difficultyIcon)
        private val sentenceView = itemView.findViewById<TextView>(R.id.sentenceView)
        private val sentenceGroup = itemView.findViewById<Group>(R.id.sentenceGroup)

        /**
         * When the difficulty is null, the icon is cleared, so a recycled row never keeps the icon
         * of the item it showed before.
         */
        private fun bindDifficulty(difficulty: DifficultyLevel?) {
            difficulty?.run {
                difficultyIcon.setImageResource(
                    when (this) {
                        DifficultyLevel.WEAK -> {
                            SpeaklyViewR.drawable.ic_difficulty_weak
                        }
                        DifficultyLevel.MEDIUM -> {
                            SpeaklyViewR.drawable.ic_difficulty_medium
                        }
                        DifficultyLevel.STRONG -> {
                            SpeaklyViewR.drawable.ic_difficulty_strong
                        }
                    }
                )
            }
            if (difficulty == null) {
                difficultyIcon.setImageDrawable(null)
            }
        }

        fun bind(item: WordBankReviewCard, position: Int) {
            // The index label is shown only on the row at position 0 and hidden on every other
            // row.
            indexLabel.setVisibleState(position == 0)
            // Words not visible on the card are highlighted inside the phrase
            phraseView.setColoredText(
                item.phrase.orEmpty().colored(SpeaklyViewR.color.phrase_text),
                item.content
                    .filterNot { it.visible }
                    .map { it.word.orEmpty().colored(SpeaklyViewR.color.hidden_word_text) }
            )
            bindDifficulty(item.difficultyLevel)
            // A null translation sets the text to null, which leaves the field blank instead of
            // showing stale text.
            translationView.text = item.translation?.words
            // Both branches set visibility explicitly, because recycled rows may have been bound
            // under the other setting.
            if (showSentences) {
                sentenceGroup.show()
                sentenceView.text = item.translation?.sentence
            } else {
                sentenceGroup.hide()
            }
            // The listener is reattached on each bind, so a tap always reports the item currently
            // shown, not an earlier one.
            cardView.setOnClickAction {
                listener.invoke(item)
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds every visible row, which makes each one show or hide its
     * sentence group to match the new flag.
     */
    fun setShowSentences(show: Boolean) {
        showSentences = show
        notifyDataSetChanged()
    }

}
