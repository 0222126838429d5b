/*
 * Holds the article screen's state and starts two coroutines in viewModelScope. Each coroutine
 * runs a closure object that reads and writes this model's public fields. Loading publishes
 * Loading, then Loaded or Error, through viewState, and stores the article and its id. Rating
 * reads both of those, so it only sends anything after a load has stored an article.
 */
package com.synevik.library.ui.screens.knowledge_base.article

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.synevik.library.base.BaseViewModel
import com.synevik.library.repository.use_cases.HcGetKbArticleUseCase
import com.synevik.library.repository.use_cases.HcGetKbLocaleUseCase
import com.synevik.library.repository.use_cases.HcRateArticleUseCase
import com.synevik.library.repository.use_cases.HcUpdateArticleViewersUseCase
import com.synevik.library.ui.models.knowledge_base.KbArticle
import kotlinx.coroutines.launch

internal class HcKbArticleViewModel(
    val getArticleUseCase: HcGetKbArticleUseCase,
    private val getLocaleUseCase: HcGetKbLocaleUseCase,
    val rateArticleUseCase: HcRateArticleUseCase,
    val updateViewersUseCase: HcUpdateArticleViewersUseCase
) : BaseViewModel() {

    val viewState = MutableLiveData<HcKbArticleViewState>()

    /**
     * Overwritten with the fetched article's own id, which can differ from the id passed to
     * loadArticle; rating sends this value.
     */
    var articleId = -1
    /**
     * Starts at -1; nothing shown here assigns it (a rating goes to [articleId]).
     */
    var ratingValue = -1
    /**
     * Null until a fetch succeeds; the menu and rating closures both return early while it is
     * null.
     */
    var article: KbArticle? = null

    /**
     * Each call launches a new coroutine, so overlapping loads each publish a state and the last
     * to finish wins.
     */
    fun loadArticle(articleId: Int, articleKey: String?) {
        viewModelScope.launch(block = HcKbArticleViewModelLoadArticleClosure(this, articleId, articleKey))
    }

    fun rateArticle(rating: Int) {
        viewModelScope.launch(block = HcKbArticleViewModelRateArticleClosure(this, rating))
    }
}
