/*
 * Builds a KbLocale from the primary and current KB locales in settings, reading both on every
 * call instead of caching them.
 */
package com.synevik.library.repository.use_cases

import com.synevik.library.repository.storage.local.settings.SettingsRepository
import com.synevik.library.ui.models.knowledge_base.KbLocale

internal class HcGetKbLocaleUseCase(
    private val settingsRepository: SettingsRepository
) : UseCase {

    fun getLocale(): KbLocale = KbLocale(
        primaryLocale = settingsRepository.getKbLocalePrimary(),
        currentLocale = settingsRepository.getKbLocale()
    )
}
