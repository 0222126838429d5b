/*
 * Renders the daily goal choices in a RecyclerView and passes taps to one registered listener.
 * Lists arrive through ListAdapter's submitList and are compared with DailyGoalListDiffCallback.
 * Each holder gets its click handler once, when it is created, and bind repaints a row from its
 * DailyGoalListItem alone. A tap looks up the item at the holder's current binding position, so it
 * reports the row's present item and is dropped when the row is no longer bound.
 */
package com.dalrivan.libraries.miniFeatures.studySettings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.resources.toDailyGoalResources

class DailyGoalsAdapter :
    ListAdapter<DailyGoalListItem, RecyclerView.ViewHolder>(DailyGoalListDiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_daily_goal, parent, false)
        val viewHolder = DailyGoalViewHolder(view)
        // The handler is attached here rather than in onBindViewHolder, so a recycled holder keeps
        // one handler instead of getting a new one on every bind.
        bindClickListener(viewHolder)
        return viewHolder
    }

    private fun bindClickListener(holder: DailyGoalViewHolder) {
        holder.itemView.setOnClickListener {
            val bindingAdapterPosition = holder.bindingAdapterPosition
            // NO_POSITION occurs while the item is being removed or before layout finishes, and
            // getItem would throw on it.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            getItem(bindingAdapterPosition)?.let {
                // A null listener means taps made before setItemClickListener are ignored.
                itemClickListener?.onItemClick(it)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as DailyGoalViewHolder).bind(item)
    }

    private inner class DailyGoalViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        // views

        private val container = itemView.findViewById<ConstraintLayout>(R.id.container)

        private val icon = itemView.findViewById<ImageView>(R.id.icon)

        private val primaryLabel = itemView.findViewById<TextView>(R.id.primary_label)
        private val secondaryLabel = itemView.findViewById<TextView>(R.id.secondary_label)
        private val tertiaryLabel = itemView.findViewById<TextView>(R.id.tertiary_label)

        private val titleView = itemView.findViewById<TextView>(R.id.title)
        private val descriptionView = itemView.findViewById<TextView>(R.id.description)

        /**
         * Every branch sets both states of each view, because holders are recycled and would
         * otherwise keep the previous row's background or label visibility.
         */
        fun bind(item: DailyGoalListItem) {

            // sets container background
            if (item.isCurrentChoice) {
                container.background = ContextCompat.getDrawable(
                    itemView.context,
                    com.dalrivan.speakly.libraries.speaklyView.R.drawable.bg_daily_goal_selected
                )
            } else container.background =
                ContextCompat.getDrawable(
                    itemView.context,
                    com.dalrivan.speakly.libraries.speaklyView.R.drawable.bg_daily_goal
                )

            // sets primary label visibility
            // sets secondary label visibility
            if (item.isPaid) {
                // Paid rows show the primary and tertiary labels, and free rows show only the
                // secondary one, which carries the same points text, so one points label is
                // visible either way.
                primaryLabel.show()
                secondaryLabel.hide()
                tertiaryLabel.show()
            } else {
                primaryLabel.hide()
                secondaryLabel.show()
                tertiaryLabel.hide()
            }

            // The icon and all row text come from the DailyGoal's resource mapping, and the item's
            // case and id are not used when drawing.
            icon.setImageResource(item.dailyGoal.toDailyGoalResources().iconResId)
            primaryLabel.setPlainText(item.dailyGoal.toDailyGoalResources().getPointsText())
            secondaryLabel.setPlainText(item.dailyGoal.toDailyGoalResources().getPointsText())
            titleView.setTextRes(item.dailyGoal.toDailyGoalResources().titleResId)
            descriptionView.setTextRes(item.dailyGoal.toDailyGoalResources().descriptionResId)

        }
    }

    fun interface ItemClickListener {
        fun onItemClick(item: DailyGoalListItem)
    }

    private var itemClickListener: ItemClickListener? = null

    /**
     * Replaces any earlier listener, so only the latest one receives taps.
     */
    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }
}
