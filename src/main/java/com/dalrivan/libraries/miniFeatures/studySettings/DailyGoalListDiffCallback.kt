package com.dalrivan.libraries.miniFeatures.studySettings

import androidx.recyclerview.widget.DiffUtil

/**
 * For DailyGoalsAdapter: an item keeps its id (its place in the list); its
 * contents change with the selection.
 */
class DailyGoalListDiffCallback : DiffUtil.ItemCallback<DailyGoalListItem>() {
    override fun areItemsTheSame(oldItem: DailyGoalListItem, newItem: DailyGoalListItem) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: DailyGoalListItem, newItem: DailyGoalListItem) = oldItem == newItem
}
