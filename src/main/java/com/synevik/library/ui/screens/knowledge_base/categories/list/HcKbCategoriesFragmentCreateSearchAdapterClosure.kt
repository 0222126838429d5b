package com.synevik.library.ui.screens.knowledge_base.categories.list

import com.synevik.library.ui.screens.knowledge_base.categories.list.adapters.SearchAdapter

/**
 * Adapter callbacks for the search list, holding a reference to the owning fragment.
 */
class HcKbCategoriesFragmentCreateSearchAdapterClosure(val fragment: HcKbCategoriesFragment) : SearchAdapter.Listener
