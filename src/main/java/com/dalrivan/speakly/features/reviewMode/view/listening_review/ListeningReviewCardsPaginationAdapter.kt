/*
 * Shows the listening review cards in a RecyclerView on top of BasePaginationAdapter, with one
 * extra title row at adapter position 0 ahead of the paged items. Every adapter position after the
 * title maps to page item position minus one, so view types, binding, highlighting and click
 * callbacks all shift by one. Three display states live on the adapter: hidden-words mode,
 * translation visibility and the highlighted card. Each change to one of them triggers a rebind,
 * and CardViewHolder.bind reads them there. Taps report the card's item index, not its adapter
 * position, to onCardClickListener.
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
import com.dalrivan.speakly.libraries.androidUtils.getPageData
import com.dalrivan.speakly.libraries.speaklyDomain.DifficultyLevel
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewMode.MemorizeItem
import com.dalrivan.speakly.libraries.speaklyView.R as SpeaklyViewR
import com.dalrivan.speakly.libraries.speaklyView.functions.BasePaginationAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.setColoredText
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setVisibleState
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.utils.text.colored

class ListeningReviewCardsPaginationAdapter(
    val showDifficulty: Boolean,
    private val onCardClickListener: (index: Int) -> Unit,
) : BasePaginationAdapter<MemorizeItem>() {
    private var showTranslation: Boolean = false
    /**
     * Setting this rebinds every row, because each card's hint visibility and dimming depend on
     * it.
     */
    var hiddenWordsMode = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Only the title type is inflated here; every other view type, card rows included, is left to
     * the base class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_listening_review_title -> {
                TitleViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_listening_review_title, parent, false)
                )
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Only card holders are bound; the title row and any other holder from the base class keep
     * their inflated content. Page data must be non-null by now, or the !! throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? CardViewHolder)?.apply {
            // Position 0 is the title row, so cards are shifted by one.
            bind(paginationData.getPageData()!![position - 1] as MemorizeItem)
        }
    }

    override fun createItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CardViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_listening_review,
                parent,
                false
            )
        )
    }

    override fun getContentViewType(): Int {
        return R.layout.item_listening_review
    }

    /**
     * Rebinds all rows so each card shows or hides its translation group.
     */
    fun setShowTranslation(value: Boolean) {
        showTranslation = value
        notifyDataSetChanged()
    }

    /**
     * Holds an item index, not an adapter position, and -1 means no card is highlighted. The
     * setter refreshes the old and new rows at index + 1: moving from 2 to 5 refreshes rows 3 and
     * 6, and leaving the initial -1 refreshes row 0, the title.
     */
    var highlightedPosition = -1
        set(value) {
            val prev = field
            field = value
            notifyItemChanged(prev + 1)
            notifyItemChanged(value + 1)
        }

    /**
     * For any row after the title, the base class is asked about position - 1, so row 3 gets the
     * type of page item 2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            R.layout.item_listening_review_title
        } else super.getItemViewType(position - 1)
    }

    /**
     * One extra row for the title, so an empty page still reports a count of 1.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + 1
    }

    /**
     * Holds the static title layout and is never bound.
     */
    class TitleViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view)

    inner class CardViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        private val sentenceText = itemView.findViewById<TextView>(R.id.u0)
        private val hiddenWordsText = itemView.findViewById<TextView>(R.id.v0)
        private val hintView = itemView.findViewById<View>(R.id.O)

        private val difficultyIcon = itemView.findViewById<ImageView>(R.id.v)
        private val divider = itemView.findViewById<View>(R.id.w)
        private val translationText = itemView.findViewById<TextView>(R.id.t0)
        private val translationGroup = itemView.findViewById<Group>(R.id.B)

        /**
         * Clears the icon when difficulty display is off or the item has no level, so a recycled
         * view never keeps an earlier card's icon. Otherwise each of the three levels maps to its
         * own drawable.
         */
        private fun setDifficultyIcon(difficultyLevel: DifficultyLevel?) {
            if (!showDifficulty || difficultyLevel == null) {
                difficultyIcon.setImageDrawable(null)
            } else {
                val icon = when (difficultyLevel) {
                    DifficultyLevel.WEAK -> {
                        SpeaklyViewR.drawable.C0
                    }
                    DifficultyLevel.MEDIUM -> {
                        SpeaklyViewR.drawable.A0
                    }
                    DifficultyLevel.STRONG -> {
                        SpeaklyViewR.drawable.B0
                    }
                }
                difficultyIcon.setImageResource(icon)
            }
        }

        fun bind(item: MemorizeItem) {
            // Adapter row 1 is the first card, so only the cards after it show the divider.
            divider.setVisibleState(adapterPosition > 1)

            // Compares adapter rows, so a highlightedPosition of 2 matches the card at row 3.
            val isHighlighted = adapterPosition == highlightedPosition + 1

            // The whole sentence takes one color, and each part whose isVisible is false is passed
            // to setColoredText with a second color.
            sentenceText.setColoredText(
                wholeText = item.sentence.colored(SpeaklyViewR.color.G),
                coloredParts = item.parts.filter { !it.isVisible }
                    .map {
                        it.text.colored(SpeaklyViewR.color.H)
                    }
            )
            hiddenWordsText.text = item.translation.hiddenWords
            // In hidden-words mode only the highlighted card shows the hint and stays fully
            // opaque, while every other card is dimmed to 0.6. Outside that mode no hint shows and
            // all cards are opaque.
            hintView.setVisibleState(hiddenWordsMode && isHighlighted)
            itemView.alpha = if (hiddenWordsMode && !isHighlighted) 0.6f else 1f

            setDifficultyIcon(item.difficultyLevel)

            // The translation text is set only when the group is shown. When the group is hidden,
            // the view keeps whatever text it had before.
            if (showTranslation) {
                translationGroup.show()
                translationText.text = item.translation.sentence
            } else {
                translationGroup.hide()
            }

            // The position is read at tap time, not bind time, so it follows later moves.
            // NO_POSITION is ignored, and one is subtracted to turn the row into an item index.
            itemView.setOnClickAction {
                adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
                    onCardClickListener(position - 1)
                }
            }
        }
    }

    companion object
}
