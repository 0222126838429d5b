package com.synevik.library.ui.screens.knowledge_base.categories.list

import com.synevik.library.ui.models.knowledge_base.KbSearchItem
import com.synevik.library.ui.screens.knowledge_base.categories.list.adapters.SearchAdapter
import com.synevik.library.utils.extensions.hideKeyboard

/** A found item opens what it names: an article, a category or a section, once the keyboard is down. */
class HcKbCategoriesFragmentCreateSearchAdapterClosure(val fragment: HcKbCategoriesFragment) : SearchAdapter.Listener {
    override fun onSearchItemClick(item: KbSearchItem) {
        fragment.context?.hideKeyboard()
        fragment.binding.searchField.clearFocus()
        when (item) {
            is KbSearchItem.Article -> fragment.listener?.onCategorySelected(item.article.id)
            is KbSearchItem.Category -> fragment.listener?.onCategoryClick(item.category)
            is KbSearchItem.Section -> fragment.listener?.onSectionClick(item.section)
            else -> Unit
        }
    }
}
