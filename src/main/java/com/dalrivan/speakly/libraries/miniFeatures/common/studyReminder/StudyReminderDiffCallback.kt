package com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder

import androidx.recyclerview.widget.DiffUtil

/**
 * For StudyRemindersAdapter: a card keeps its id; its contents change with
 * the time set.
 */
class StudyReminderDiffCallback : DiffUtil.ItemCallback<StudyReminderListItem>() {
    override fun areItemsTheSame(oldItem: StudyReminderListItem, newItem: StudyReminderListItem) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: StudyReminderListItem, newItem: StudyReminderListItem) = oldItem == newItem
}
