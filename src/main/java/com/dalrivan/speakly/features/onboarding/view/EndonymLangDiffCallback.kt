package com.dalrivan.speakly.features.onboarding.view

import androidx.recyclerview.widget.DiffUtil
import com.dalrivan.speakly.features.onboarding.viewModel.domain.EndonymLang

/**
 * For InterfaceLanguagesAdapter: rows are the same language when their ids match.
 */
class EndonymLangDiffCallback : DiffUtil.ItemCallback<EndonymLang>() {
    override fun areItemsTheSame(oldItem: EndonymLang, newItem: EndonymLang) = oldItem.lang.id == newItem.lang.id
    override fun areContentsTheSame(oldItem: EndonymLang, newItem: EndonymLang) = oldItem == newItem
}
