/*
 * States of the config screen: loading, loaded, failed with its exception, or locale changed.
 */
package com.synevik.library.ui.screens.knowledge_base.base

import com.synevik.library.base.view_state.BaseViewState

sealed class HcKbConfigViewState : BaseViewState {
    data object Loading : HcKbConfigViewState()
    class Loaded : HcKbConfigViewState()
    class Error(val exception: Exception) : HcKbConfigViewState()
    data object LocaleChanged : HcKbConfigViewState()
}
