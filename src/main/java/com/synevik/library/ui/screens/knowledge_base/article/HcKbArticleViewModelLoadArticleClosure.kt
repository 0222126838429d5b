/*
 * Coroutine body that loads one article by id or key. It marks the state Loading, fetches the
 * article, stores it on the view model and publishes Loaded. It then reports a view for the
 * article's current locale. Any exception from either call is printed and published as Error.
 */
package com.synevik.library.ui.screens.knowledge_base.article

import kotlinx.coroutines.CoroutineScope

internal class HcKbArticleViewModelLoadArticleClosure(
    private val viewModel: HcKbArticleViewModel,
    private val articleId: Int,
    private val articleKey: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewState = viewModel.viewState
        viewState.value = HcKbArticleViewState.Loading

        try {
            val article = viewModel.getArticleUseCase.getArticle(articleId, articleKey)

            viewModel.articleId = article.id
            viewModel.article = article

            viewState.value = HcKbArticleViewState.Loaded(article)

            // The !! throws when the article has no current locale; the catch then replaces the
            // Loaded state already published with Error, while the article stays stored.
            val locale = article.currentLocale!!.currentLocale
            viewModel.updateViewersUseCase.updateArticleViewers(article.id, locale)

        } catch (e: Exception) {
            e.printStackTrace()
            viewState.value = HcKbArticleViewState.Error(e)
        }
    }
}
