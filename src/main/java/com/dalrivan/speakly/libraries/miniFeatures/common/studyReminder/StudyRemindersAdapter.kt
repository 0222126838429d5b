/*
 * Shows study reminder items as coloured cards in a RecyclerView and forwards taps to one optional
 * listener. ListAdapter diffs each submitted list with StudyReminderDiffCallback.
 * onCreateViewHolder inflates a card and wires its click handler once. onBindViewHolder fetches
 * the item, and the holder maps its reminder type to card colour, text colour, icon and label,
 * then hands them to bindCard. The listener is read only when a tap happens, so setClickListener
 * can be called before or after holders exist.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.libraries.miniFeatures.common.R
import com.dalrivan.speakly.libraries.speaklyView.R as ViewR

class StudyRemindersAdapter : ListAdapter<StudyReminderListItem, RecyclerView.ViewHolder>(StudyReminderDiffCallback()) {
    /**
     * Stays null until setClickListener is called, and taps are ignored while it is null.
     */
    private var clickListener: ItemClickListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates StudyItemViewHolder;
        // viewType is not used.
        holder as StudyItemViewHolder
        val itemData = getItem(position)
        holder.bind(itemData!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_study_reminder, parent, false)
        // The click handler is attached at creation, not at bind. Each holder therefore keeps a
        // single handler across recycling, and that handler looks up its item at tap time.
        return StudyItemViewHolder(view!!).also {
            attachClickListener(it)
        }
    }

    private fun attachClickListener(viewHolder: StudyItemViewHolder) {
        viewHolder.itemView.setOnClickListener {
            // bindingAdapterPosition is -1 when the holder is no longer bound, for example during
            // a removal animation, and such taps are dropped. Otherwise the index points into the
            // current list, so the listener gets the item shown now.
            val index = viewHolder.bindingAdapterPosition.takeIf { it != -1 } ?: return@setOnClickListener
            val item = getItem(index)
            item?.let { clickListener?.onItemClick(it) }
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setClickListener(itemClickListener: ItemClickListener) {
        clickListener = itemClickListener
    }

   private inner class StudyItemViewHolder(private val layout: View) : RecyclerView.ViewHolder(layout) {
        fun bind(data: StudyReminderListItem) {
            // The when is exhaustive over StudyReminderType, so a new type will not compile until
            // it gets its own resources here.
            when (data.studyReminderType) {
                StudyReminderType.WakeUp -> layout.bindCard(ViewR.color.i0, ViewR.color.e, R.drawable.n, ViewR.string.Z7, data.isSet, data.time)
                StudyReminderType.Breakfast -> layout.bindCard(ViewR.color.k, ViewR.color.w0, R.drawable.q, ViewR.string.S7, data.isSet, data.time)
                StudyReminderType.Commute -> layout.bindCard(ViewR.color.b, ViewR.color.w0, R.drawable.b, ViewR.string.T7, data.isSet, data.time)
                StudyReminderType.Lunch -> layout.bindCard(ViewR.color.V, ViewR.color.e, R.drawable.o, ViewR.string.W7, data.isSet, data.time)
                StudyReminderType.Dinner -> layout.bindCard(ViewR.color.m, ViewR.color.w0, R.drawable.i, ViewR.string.U7, data.isSet, data.time)
                StudyReminderType.Home -> layout.bindCard(ViewR.color.l0, ViewR.color.e, R.drawable.a, ViewR.string.V7, data.isSet, data.time)
                StudyReminderType.Other -> layout.bindCard(ViewR.color.p, ViewR.color.i, R.drawable.c, ViewR.string.X7, data.isSet, data.time)
                StudyReminderType.Sleep -> layout.bindCard(ViewR.color.i, ViewR.color.w0, R.drawable.k, ViewR.string.Y7, data.isSet, data.time)
            }
        }

    }

    /**
     * Views are looked up with findViewById on every bind. The check icon and time text are shown
     * only when isSet is true and are GONE otherwise. The time string is assigned either way, so a
     * recycled card never keeps a stale time.
     */
    fun View.bindCard(@ColorRes card: Int, @ColorRes text: Int, @DrawableRes icon: Int, @StringRes label: Int, isSet: Boolean, appliedTime: String) {
        val rootCard = findViewById<CardView>(R.id.k)
        val iconImage = findViewById<ImageView>(R.id.C)
        val labelText = findViewById<TextView>(R.id.M0)
        val setIcon = findViewById<ImageView>(R.id.g)
        val timeText = findViewById<TextView>(R.id.U0)
        rootCard.setCardBackgroundColor(ContextCompat.getColor(context, card))
        iconImage.setImageResource(icon)
        labelText.setTextColor(ContextCompat.getColor(context, text))
        labelText.setText(label)
        setIcon.isVisible = isSet
        timeText.isVisible = isSet
        timeText.text = appliedTime
    }

    /**
     * Interface to handle click events on the RecyclerView.
     */
    fun interface ItemClickListener {
        /**
         * Invoked when user clicks on an item.
         */
        fun onItemClick(item: StudyReminderListItem)
    }
}
