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
        val getLocalizedPreviews = getSdkConfigUseCase.getChatsConfig().options.isArticlesLocalizedPreviewEnabled
        // Primary locale when localized previews are enabled, current locale otherwise.
        val previewLocale = getKbLocaleUseCase.getLocale().let { if (getLocalizedPreviews) it.primaryLocale else it.currentLocale }

        val result = remoteRepository.kbApi.getKbArticlePreviewAsync(articleId, previewLocale)

        // The requested article id is used, not one from the response; the preview text goes in
        // the model's preview field (url).
        return KbOutModel(
            title = result.getTitle(),
            url = result.getText(),
            id = articleId
        )
    }
}
