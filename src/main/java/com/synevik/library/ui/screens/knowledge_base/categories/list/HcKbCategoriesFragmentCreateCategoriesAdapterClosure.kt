/*
 * Forwards a category click from CategoriesAdapter to the fragment's listener, and does nothing
 * while the fragment has no listener.
 */
package com.synevik.library.ui.screens.knowledge_base.categories.list

import com.synevik.library.ui.models.knowledge_base.KbCategory
import com.synevik.library.ui.screens.knowledge_base.categories.list.adapters.CategoriesAdapter

class HcKbCategoriesFragmentCreateCategoriesAdapterClosure(val fragment: HcKbCategoriesFragment) : CategoriesAdapter.Listener {
    override fun onCategoryClick(category: KbCategory) {
        fragment.listener?.onCategoryClick(category)
    }
}
