package com.synevik.library.repository.use_cases

import com.synevik.library.repository.storage.local.settings.SettingsRepository

/** Stores the knowledge base's language that the user picked. */
internal class HcSetKbLocaleUseCase(
    private val settingsRepository: SettingsRepository
) : UseCase {

    fun setLocale(locale: String) = settingsRepository.setKbLocale(locale)
}
