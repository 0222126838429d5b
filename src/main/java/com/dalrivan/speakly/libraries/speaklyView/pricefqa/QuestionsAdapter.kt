/*
 * Draws the FAQ list from QuestionModel items as two row kinds chosen by each model's viewType.
 * Type 1 is a question row that reports taps, and type 2 is an answer row that appears after a
 * short delay when its model is expanded and is hidden otherwise. Both kinds get their text from
 * one lookup of the model id into string resources. List changes are diffed by
 * QuestionsListDiffCallback, and taps go to the single ItemClickListener the fragment installs.
 */
package com.dalrivan.speakly.libraries.speaklyView.pricefqa

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyViewModel.pricefaq.QuestionModel

class QuestionsAdapter
    : ListAdapter<QuestionModel, RecyclerView.ViewHolder>(QuestionsListDiffCallback()) {

    // Null until setClickListener is called, and taps made before then are dropped.
    private var clickListener: ItemClickListener? = null

    fun setClickListener(itemClickListener: ItemClickListener) {
        this.clickListener = itemClickListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, so it is the model's viewType, and any value other
        // than 1 or 2 throws.
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_faq_question, parent, false)
                // Only question rows get a tap handler, so tapping an answer does nothing.
                QuestionViewHolder(view).also(::attachClickListener)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_faq_answer, parent, false)
                AnswerViewHolder(view)
            }
            else -> throw IllegalArgumentException("Un supported view type.")
        }
    }

    private fun attachClickListener(viewHolder: RecyclerView.ViewHolder) {
        viewHolder.itemView.setOnClickListener {
            // The position is read at tap time rather than bind time, so a recycled or moved
            // holder resolves to the item it shows now. -1 is RecyclerView.NO_POSITION, which
            // occurs while the holder is being removed or a layout is pending.
            val position = viewHolder.bindingAdapterPosition
            if (position == -1) return@setOnClickListener
            val model = getItem(position) ?: return@setOnClickListener
            clickListener?.onItemClick(model)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)
        // The casts hold because onCreateViewHolder built the holder for the same viewType that
        // getItemViewType reported for this position.
        when (model.viewType) {
            1 -> {
                (holder as QuestionViewHolder).bind(model)
            }
            2 -> {
                (holder as AnswerViewHolder).bind(model)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    private inner class QuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val textView: TextView = itemView.findViewById(R.id.r2)

        fun bind(item: QuestionModel) {
            setQuestionText(item, textView)
        }

    }

    private inner class AnswerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val textView: TextView = itemView.findViewById(R.id.g)
        /**
         * One Runnable instance per holder, so removeCallbacks in bind can cancel exactly the show
         * this holder posted earlier.
         */
        private val showRunnable = Runnable { textView.show() }

        fun bind(item: QuestionModel) {
            setQuestionText(item, textView)

            // Without this, a holder bound to an expanded item and rebound to a collapsed one
            // within 100 ms would still show its text when the old runnable fired.
            textView.removeCallbacks(showRunnable)
            if (item.isExpanded) {
                // The answer becomes visible 100 ms after binding, not at once.
                textView.postDelayed(showRunnable, 100L)
            } else {
                textView.hide()
            }
        }
    }

    // Maps question ids (Q1 to Q5, SETTINGS_Q1 to SETTINGS_Q5) and answer ids (A1 to A5,
    // SETTINGS_A1 to SETTINGS_A5) to string resources. An id outside these twenty leaves the text
    // the view already had, which for a recycled view is the previous item's text.
    private fun setQuestionText(model: QuestionModel, textView: TextView) {
        val context = textView.context
        when (model.id) {
            "Q1" -> {
                textView.text = context.getString(R.string.l4)
            }
            "Q2" -> {
                textView.text = context.getString(R.string.m4)
            }
            "Q3" -> {
                textView.text = context.getString(R.string.n4)
            }
            "Q4" -> {
                textView.text = context.getString(R.string.o4)
            }
            "Q5" -> {
                textView.text = context.getString(R.string.p4)
            }
            "A1" -> {
                textView.text = context.getString(R.string.g4)
            }
            "A2" -> {
                textView.text = context.getString(R.string.h4)
            }
            "A3" -> {
                textView.text = context.getString(R.string.i4)
            }
            "A4" -> {
                textView.text = context.getString(R.string.j4)
            }
            "A5" -> {
                textView.text = context.getString(R.string.k4)
            }
            "SETTINGS_Q1" -> {
                textView.text = context.getString(R.string.a6)
            }
            "SETTINGS_Q2" -> {
                textView.text = context.getString(R.string.b6)
            }
            "SETTINGS_Q3" -> {
                textView.text = context.getString(R.string.c6)
            }
            "SETTINGS_Q4" -> {
                textView.text = context.getString(R.string.d6)
            }
            "SETTINGS_Q5" -> {
                textView.text = context.getString(R.string.e6)
            }
            "SETTINGS_A1" -> {
                textView.text = context.getString(R.string.V5)
            }
            "SETTINGS_A2" -> {
                textView.text = context.getString(R.string.W5)
            }
            "SETTINGS_A3" -> {
                textView.text = context.getString(R.string.X5)
            }
            "SETTINGS_A4" -> {
                textView.text = context.getString(R.string.Y5)
            }
            "SETTINGS_A5" -> {
                textView.text = context.getString(R.string.Z5)
            }
        }
    }

    // Declared as a fun interface so the fragment can pass a lambda to setClickListener.
    fun interface ItemClickListener {
        fun onItemClick(item: QuestionModel)
    }
}
