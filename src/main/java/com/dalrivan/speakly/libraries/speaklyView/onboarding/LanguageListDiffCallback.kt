package com.dalrivan.speakly.libraries.speaklyView.onboarding

import androidx.recyclerview.widget.DiffUtil
import com.dalrivan.speakly.libraries.speaklyViewModel.onboarding.LangModel

/**
 * For LanguagesAdapter: a row stands for one language, told apart by its id.
 */
class LanguageListDiffCallback : DiffUtil.ItemCallback<LangModel>() {
    override fun areItemsTheSame(oldItem: LangModel, newItem: LangModel) = oldItem.lang.id == newItem.lang.id

    override fun areContentsTheSame(oldItem: LangModel, newItem: LangModel) = oldItem == newItem
}
