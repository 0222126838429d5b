/*
 * Fetches the knowledge base config and makes the stored KB locale match the languages it offers.
 * It then saves the config's primary language tag and maps the config using the current locale
 * read back after those writes. Every failure, including a null config or a missing primary
 * language, is rethrown through mapError.
 */
package com.synevik.library.repository.use_cases

import com.synevik.library.repository.models.mappers.kb.config.NKbConfigToKbConfigMapper
import com.synevik.library.repository.remote.HcRemoteRepository
import com.synevik.library.repository.storage.local.settings.SettingsRepository
import com.synevik.library.ui.models.knowledge_base.KbConfigData
import com.synevik.library.utils.extensions.mapError

internal class HcGetKbConfigUseCase(
    private val remoteRepository: HcRemoteRepository,
    private val settingsRepository: SettingsRepository,
    private val localeUseCase: HcGetKbLocaleUseCase
) : UseCase {

    @Throws
    suspend fun getConfig(): KbConfigData {
        return try {
            // The `!!` throws when the remote call returns null, and the catch below maps that
            // exception like any other.
            remoteRepository.getKnowledgeBaseConfig()!!.apply {
                // `first` throws when no language is flagged primary, so the rest of this block is
                // skipped.
                val primaryLocale = languages.first { it.primary }.langTag
                // Fall back to the primary locale when the stored one is blank or not offered
                localeUseCase.getLocale().currentLocale.let {
                    // With offered tags "en" (primary) and "de", a stored "fr" or a blank value is
                    // replaced by "en", while a stored "de" is kept.
                    when {
                        it.isBlank() -> settingsRepository.setKbLocale(primaryLocale)
                        !languages.map { language -> language.langTag }
                            .contains(it) -> settingsRepository.setKbLocale(primaryLocale)
                    }
                }
                // The primary tag is written on every call, whether or not the current locale
                // changed. The mapper then re-reads the locale, so it sees the value written
                // above.
                settingsRepository.setKbLocalePrimary(primaryLocale)
            }.let { config ->
                NKbConfigToKbConfigMapper(localeUseCase.getLocale().currentLocale).map(config)
            }
        } catch (e: Exception) {
            throw e.mapError()
        }
    }
}
