package com.synevik.library.ui.screens.knowledge_base.categories.details

import com.synevik.library.ui.models.knowledge_base.CategoryDetailBlock
import com.synevik.library.ui.screens.knowledge_base.categories.details.adapters.CategoriesDetailsAdapter

/**
 * Adapter listener that holds a reference to its fragment; a tapped article goes to the
 * fragment's listener by its id.
 */
internal class HcKbCategoryDetailsFragmentCreateCategoriesDetailsAdapterClosure(
    val fragment: HcKbCategoryDetailsFragment
) : CategoriesDetailsAdapter.Listener {
    override fun onArticleClick(block: CategoryDetailBlock) {
        fragment.listener?.onCategorySelected(block.articleId ?: return)
    }
}
