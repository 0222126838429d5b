/*
 * Sealed set of screen states for the categories view model; Error carries the exception caught
 * during a load or search.
 */
package com.synevik.library.ui.screens.knowledge_base.categories.list

import com.synevik.library.base.view_state.BaseViewState

internal sealed class HcKbCategoriesViewState : BaseViewState {

    data object Loading : HcKbCategoriesViewState()

    data object Loaded : HcKbCategoriesViewState()

    data object LoadedEmpty : HcKbCategoriesViewState()

    class Error(val exception: Exception) : HcKbCategoriesViewState()

}
