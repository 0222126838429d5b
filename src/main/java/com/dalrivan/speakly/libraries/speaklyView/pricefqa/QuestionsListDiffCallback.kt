/*
 * Tells DiffUtil that two QuestionModels are the same row when their ids match and unchanged when
 * they are equal. It attaches a ListItemChange of both items as the payload, but QuestionsAdapter
 * overrides only the two-argument onBindViewHolder, so a changed row is fully rebound.
 */
package com.dalrivan.speakly.libraries.speaklyView.pricefqa

import androidx.recyclerview.widget.DiffUtil
import com.dalrivan.speakly.libraries.speaklyView.utils.ListItemChange
import com.dalrivan.speakly.libraries.speaklyViewModel.pricefaq.QuestionModel

class QuestionsListDiffCallback : DiffUtil.ItemCallback<QuestionModel>() {
    override fun areContentsTheSame(oldItem: QuestionModel, newItem: QuestionModel): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: QuestionModel, newItem: QuestionModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun getChangePayload(oldItem: QuestionModel, newItem: QuestionModel): Any? {
        return ListItemChange(oldItem, newItem)
    }
}
