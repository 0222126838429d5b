/*
 * Fetches one article preview through the view model's use case and passes it to the callback. On
 * any exception, the callback gets an empty KbOutModel, and the error is then logged at debug
 * level.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.repository.remote.messages.model.KbOutModel

import kotlinx.coroutines.CoroutineScope

internal class HcChatViewModelLoadArticleClosure(
    private val viewModel: HcChatViewModel,
    private val articleId: Int,
    private val callback: (KbOutModel) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = viewModel.getArticlePreviewUseCase.getArticlePreview(articleId)
            callback(result)
        } catch (e: Exception) {
            // Fall back to an empty article so the caller is always answered
            callback(KbOutModel())
            viewModel.logger.d("loadArticle", exception = e)
        }
    }
}
