/*
 * Shows favourite word-bank cards in a paginated list whose rows have a swipe layout, a remove
 * button, phrase and sentence text, and an audio icon. The three constructor lambdas receive the
 * row's card when its content, audio icon or remove button is tapped. Each row's swipe layout is
 * registered with one shared ViewBinderHelper under the card's id. Playback status lives in
 * playingData, and assigning it rebinds every row, so the audio icon of the matching card shows
 * the new state.
 */
package com.dalrivan.speakly.features.wordbank.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalrivan.speakly.R
import com.dalrivan.speakly.libraries.speaklyDomain.WordBankReviewCard
import com.dalrivan.speakly.libraries.speaklyView.functions.BasePaginationAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setVisibleState
import com.dalrivan.speakly.libraries.speaklyView.view.StateImageView

class WordBankFavouriteCardsAdapter(
    private val listener: (card: WordBankReviewCard) -> Unit,
    private val playListener: (card: WordBankReviewCard) -> Unit,
    private val listenerRemove: (card: WordBankReviewCard) -> Unit
) : BasePaginationAdapter<WordBankReviewCard>() {

    /**
     * Shared by all rows, with setCloseOthersEnabled(true); onBindViewHolder registers each row's
     * swipe layout here under the card id as a string.
     */
    private val viewBinderHelper = ViewBinderHelper().apply { setCloseOthersEnabled(true) }

    /**
     * Playback status for at most one card; when currentPlayingItem is null, no row matches it, so
     * each row falls back to the static icon.
     */
    data class PlayingData(
        val state: State,
        val currentPlayingItem: WordBankReviewCard? = null
    ) {
        enum class State {
            STATIC,
            LOADING,
            PLAYING,
            ERROR
        }
    }

    override fun createItemHolder(parent: ViewGroup): WordViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_word_bank_favourite_card, parent, false)
        return WordViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? WordViewHolder?)?.let {
            // The card comes from the pagination data at the adapter position; a
            // non-WordViewHolder holder is skipped by the safe cast above.
            val card = paginationData.items[position] as WordBankReviewCard
            // The key is the card id as text, so a card with id 42 is bound under "42".
            viewBinderHelper.bind(it.getSwipeLayout(), card.id.toString())
            it.bind(card)
        }
    }

    override fun getContentViewType() = R.layout.item_word_bank_favourite_card

    /**
     * The fields are vals, so only assigning a new PlayingData reaches this setter;
     * notifyDataSetChanged then rebinds every row, so the icon of the card that was playing
     * earlier is reset to static.
     */
    var playingData = PlayingData(PlayingData.State.STATIC)
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * An inner class, so bind reads the adapter's current playingData and the three click lambdas.
     */
    inner class WordViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private var headerText = itemView.findViewById<TextView>(R.id.header_text)
        private val swipeLayout: SwipeRevealLayout = itemView.findViewById(R.id.swipe_layout)
        private val removeButton = itemView.findViewById<View>(R.id.remove_button)
        private val phraseText = itemView.findViewById<TextView>(R.id.phrase_text)
        private val sentenceText = itemView.findViewById<TextView>(R.id.sentence_text)
        private val audioIcon = itemView.findViewById<StateImageView>(R.id.audio_icon)
        private val contentView = itemView.findViewById<View>(R.id.content_view)

        fun getSwipeLayout(): SwipeRevealLayout {
            return swipeLayout
        }

        fun bind(item: WordBankReviewCard) {
            // The header shows only on the row at binding position 0 and is hidden on every other
            // row.
            headerText.setVisibleState(bindingAdapterPosition == 0)
            phraseText.text = item.phrase
            sentenceText.text = item.translation?.sentence
            // Only the row whose card id equals the current item's id reflects the playback state;
            // for example, LOADING on card 7 shows the loading icon only on card 7's row.
            if (playingData.currentPlayingItem?.id == item.id) {
                when (playingData.state) {
                    PlayingData.State.STATIC -> {
                        audioIcon.staticImage()
                    }
                    PlayingData.State.LOADING -> {
                        audioIcon.loading()
                    }
                    PlayingData.State.PLAYING -> {
                        audioIcon.animated()
                    }
                    PlayingData.State.ERROR -> {
                        audioIcon.error()
                    }
                }
            } else {
                audioIcon.staticImage()
            }

            // The click actions are set again on every bind, so a recycled row always reports the
            // card it now shows, not the card it showed before.
            audioIcon.setOnClickAction {
                playListener(item)
            }

            removeButton.setOnClickAction {
                listenerRemove(item)
            }

            contentView.setOnClickAction {
                listener(item)
            }
        }
    }

}
