/*
 * Shows paragraphs with their translations as RecyclerView rows and reports row taps to a
 * ParagraphClickListener by adapter position. Each ViewHolder finds its two text views and sets
 * its click handler once, when it is created, and bind then sets colour, translation font size and
 * text. selectedPosition is set from outside, and the adapter never refreshes rows on its own.
 */
package com.dalrivan.speakly.viewmodel.adapters

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.R
import com.dalrivan.speakly.libraries.speaklyView.functions.resolveColor
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.listeningExercises.ParagraphClickListener

class ParagraphTranslatedAdapter(
    private val mList: List<ParagraphTranslatedAdapter.Item>,
    private val mListener: ParagraphClickListener,
) : RecyclerView.Adapter<ParagraphTranslatedAdapter.ViewHolder>() {

    companion object

    class Item(
        val content: String,
        val translation: String,
    )

    /**
     * Row to draw in the highlight colour; a change only shows on rows that are bound again
     * afterwards.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val contentText: TextView = itemView.findViewById(R.id.P0)
        private val translationText: TextView = itemView.findViewById(R.id.R0)

        init {
            itemView.setOnClickAction { handleClick() }
        }

        private fun handleClick() {
            // Ignores taps while the holder has no valid position, and otherwise sends the current
            // position rather than the one it had at bind time.
            bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?.let { mListener.onParagraphClick(it) }
        }

        // Long translations get a smaller font size
        private fun updateTextSize(item: Item) {
            // Counts characters: a 251-character translation gets 13sp and one of exactly 250
            // keeps 15sp; both branches set a size because recycled holders keep the last row's
            // size.
            if (item.translation.length > 250) {
                translationText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            } else {
                translationText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            }
        }

        fun bind(paragraph: Item) {
            // Compares the holder's live binding position, not the list index, with
            // selectedPosition to pick one colour for both texts.
            val textColor = if (bindingAdapterPosition == selectedPosition) {
                com.dalrivan.speakly.libraries.speaklyView.R.color.H
            } else {
                com.dalrivan.speakly.libraries.speaklyView.R.color.P
            }
            contentText.setTextColor(resolveColor(textColor))
            translationText.setTextColor(resolveColor(textColor))
            updateTextSize(paragraph)
            this.contentText.text = paragraph.content
            this.translationText.text = paragraph.translation
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.p, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val paragraph = mList[position]
        holder.bind(paragraph)
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
