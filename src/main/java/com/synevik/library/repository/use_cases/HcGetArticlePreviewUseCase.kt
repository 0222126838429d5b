package com.synevik.library.repository.use_cases

import com.synevik.library.repository.remote.HcRemoteRepository
import com.synevik.library.repository.remote.messages.model.KbOutModel

internal class HcGetArticlePreviewUseCase(
    private val getKbLocaleUseCase: HcGetKbLocaleUseCase,
    private val getSdkConfigUseCase: HcGetSdkConfigUseCase,
    private val remoteRepository: HcRemoteRepository
) : UseCase {

    /**
     * Locale choice depends on whether the config enables localized previews.
     */
    suspend operator fun invoke(articleId: Int): KbOutModel {
        val getLocalizedPreviews = getSdkConfigUseCase().config.isArticlesLocalizedPreviewEnabled()
        // Primary locale when localized previews are enabled, current locale otherwise.
        val previewLocale = getKbLocaleUseCase().let { if (getLocalizedPreviews) it.primaryLocale else it.currentLocale }

        val result = remoteRepository.getArticlePreview(articleId, previewLocale)

        // The requested article id is used, not one from the response.
        return KbOutModel(
            title = result.title,
            text = result.text,
            id = articleId
        )
    }
}
