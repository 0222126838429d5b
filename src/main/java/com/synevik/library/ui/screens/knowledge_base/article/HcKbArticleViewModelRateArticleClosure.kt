/*
 * Coroutine body that sends a rating for the stored article id in the article's current locale. It
 * does nothing when no article or locale is present, and it drops any failure without touching the
 * view state.
 */
package com.synevik.library.ui.screens.knowledge_base.article

import kotlinx.coroutines.CoroutineScope

internal class HcKbArticleViewModelRateArticleClosure(
    private val viewModel: HcKbArticleViewModel,
    private val rating: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val locale = viewModel.article?.currentLocale?.currentLocale ?: return

        try {
            viewModel.rateArticleUseCase.rateArticle(viewModel.articleId, rating, locale)

        } catch (ignored: Exception) { }
    }
}
