package com.synevik.library.ui.screens.knowledge_base.categories.details

import com.synevik.library.ui.screens.knowledge_base.categories.details.adapters.CategoriesDetailsAdapter

/**
 * Adapter listener that holds a reference to its fragment.
 */
internal class HcKbCategoryDetailsFragmentCreateCategoriesDetailsAdapterClosure(
    val fragment: HcKbCategoryDetailsFragment
) : CategoriesDetailsAdapter.Listener
