/*
 * Feeds a RecyclerView with one title row followed by one row per memorize item, so an item's
 * index is its adapter position minus one. Each card row shows the sentence with its hidden parts
 * in a second color, the hidden-word translation, an optional full translation, a difficulty icon
 * and a hint view for the selected card. Setting items, showTranslation or hintsEnabled redraws
 * every row. Changing selectedPosition redraws only the old and new selected rows. A tap on a card
 * reports its item index through the listener.
 */
package com.dalrivan.speakly.features.reviewMode.view.listening_review

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.features.reviewMode.view.R
import com.dalrivan.speakly.libraries.speaklyDomain.DifficultyLevel
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewMode
import com.dalrivan.speakly.libraries.speaklyView.functions.BaseRecyclerAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.setColoredText
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setVisibleState
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.utils.text.colored
import com.dalrivan.speakly.libraries.speaklyView.R as ViewR

class ListeningReviewCardsAdapter(
    showDifficulty: Boolean,
    private val listener: (Int) -> Unit
) : BaseRecyclerAdapter() {

    /**
     * Read by each card while it binds. Unlike the properties below, its setter does not request a
     * redraw.
     */
    var showDifficulty = showDifficulty

    /**
     * The title row gets no data, so this holder only wraps the inflated view.
     */
    class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class CardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val sentenceView = itemView.findViewById<TextView>(R.id.u0)
        private val translationText = itemView.findViewById<TextView>(R.id.v0)
        private val hintView = itemView.findViewById<View>(R.id.O)
        private val difficultyIcon = itemView.findViewById<ImageView>(R.id.v)
        private val separator = itemView.findViewById<View>(R.id.w)
        private val translationSentence = itemView.findViewById<TextView>(R.id.t0)
        private val translationGroup = itemView.findViewById<Group>(R.id.B)


        /**
         * The icon must be cleared when difficulty is off or null because holders are recycled and
         * would otherwise keep an earlier card's icon.
         */
        private fun bindDifficulty(difficulty: DifficultyLevel?) {
            if (showDifficulty.not() || difficulty == null) {
                difficultyIcon.setImageDrawable(null)
                return
            }
            difficultyIcon.setImageResource(
                when (difficulty) {
                    DifficultyLevel.WEAK -> ViewR.drawable.C0
                    DifficultyLevel.MEDIUM -> ViewR.drawable.A0
                    DifficultyLevel.STRONG -> ViewR.drawable.B0
                }
            )
        }

        fun bind(item: ReviewMode.MemorizeItem) {
            // The separator is hidden on position 1, the first card, and shown on every card after
            // it.
            separator.setVisibleState(adapterPosition > 1)
            // position 0 is the title row, so card positions are shifted by one
            val selected = adapterPosition == selectedPosition + 1
            val coloredSentence = item.sentence.colored(ViewR.color.G)
            // Only parts whose isVisible is false get the second color. They are passed to
            // setColoredText together with the whole sentence in the first color.
            val colored = item.parts.filter { it.isVisible.not() }
                .map {
                    it.text.colored(ViewR.color.H)
                }
            sentenceView.setColoredText(coloredSentence, colored)
            translationText.text = item.translation.hiddenWords
            // With hints on, the selected card shows the hint view at full opacity and every other
            // card is dimmed to 0.6. With hints off, all cards stay at alpha 1 and no hint view is
            // shown.
            hintView.setVisibleState(hintsEnabled && selected)
            itemView.alpha = if (hintsEnabled && selected.not()) 0.6f else 1f
            bindDifficulty(item.difficultyLevel)
            if (showTranslation) {
                translationGroup.show()
                translationSentence.text = item.translation.sentence
            } else {
                translationGroup.hide()
            }
            itemView.setOnClickAction {
                // The position is read when the tap happens, not at bind time, so it stays correct
                // after rows move. NO_POSITION is ignored. Subtracting one turns the position into
                // an index into items.
                adapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                    ?.let { listener.invoke(it - 1) }
            }
        }
    }

    var showTranslation = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var hintsEnabled = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var items: List<ReviewMode.MemorizeItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * A value of -1 means no card is selected. Both notifications are shifted by one for the title
     * row. For example, going from -1 to 2 refreshes position 0, the title, which bind leaves
     * untouched, and position 3, the third card.
     */
    var selectedPosition: Int = -1
        set(value) {
            val last = field
            field = value
            notifyItemChanged(last + 1)
            notifyItemChanged(value + 1)
        }

    override fun getItemCount(): Int {
        // The extra slot holds the title row, so an empty items list still shows the title.
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Layout ids serve as view types, so onCreateViewHolder can choose which layout to inflate
        // straight from the type.
        return if (position == 0) R.layout.item_listening_review_title else R.layout.item_listening_review
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == R.layout.item_listening_review_title) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_listening_review_title, parent, false)
            TitleViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_listening_review, parent, false)
            CardViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Title holders are skipped. Card positions start at 1, so position - 1 indexes items.
        if (holder is CardViewHolder) {
            holder.bind(items[position - 1])
        }
    }

    companion object
}
