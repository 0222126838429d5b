/*
 * Load states for the category screen. Only Error carries data, namely the exception the fragment
 * inspects.
 */
package com.synevik.library.ui.screens.knowledge_base.categories.details

import com.synevik.library.base.view_state.BaseViewState

internal sealed class HcKbCategoryDetailsViewState : BaseViewState {
    object Loading : HcKbCategoryDetailsViewState()
    object Loaded : HcKbCategoryDetailsViewState()
    object LoadedEmpty : HcKbCategoryDetailsViewState()
    class Error(val exception: Exception) : HcKbCategoryDetailsViewState()
}
