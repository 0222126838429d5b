package com.synevik.library.ui.screens.knowledge_base.categories.list

import com.synevik.library.ui.screens.knowledge_base.categories.list.adapters.CategoriesAdapter

/**
 * Adapter callbacks for the category list, holding a reference to the owning fragment.
 */
class HcKbCategoriesFragmentCreateCategoriesAdapterClosure(val fragment: HcKbCategoriesFragment) : CategoriesAdapter.Listener
