/*
 * The three states the load closure publishes: Loading before the fetch, Loaded with the fetched
 * article, and Error with the caught exception.
 */
package com.synevik.library.ui.screens.knowledge_base.article

import com.synevik.library.base.view_state.BaseViewState
import com.synevik.library.ui.models.knowledge_base.KbArticle

internal sealed class HcKbArticleViewState : BaseViewState {

    class Loaded(val article: KbArticle) : HcKbArticleViewState()

    class Error(val exception: Exception) : HcKbArticleViewState()

    data object Loading : HcKbArticleViewState()
}
