package com.synevik.library.repository.use_cases

import com.synevik.library.repository.storage.local.settings.AdvancedSettingsRepository

/**
 * Use case built on the advanced settings repository.
 */
internal class HcGetAdvancedSettingsUseCase(
    private val advancedSettingsRepository: AdvancedSettingsRepository
) : UseCase {

    /** Whether an opened chat's messages are marked read. */
    fun shouldReadChatOnOpen(): Boolean = advancedSettingsRepository.shouldReadChatOnOpen()
}
