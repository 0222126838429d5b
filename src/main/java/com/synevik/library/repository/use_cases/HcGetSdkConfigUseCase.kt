package com.synevik.library.repository.use_cases

import com.synevik.library.repository.storage.in_memory.InMemoryRepository
import com.synevik.library.repository.storage.local.settings.SettingsRepository
import com.synevik.library.ui.models.organization.HcChatsConfig
import com.synevik.library.utils.config

class HcGetSdkConfigUseCase(
    private val settingsRepository: SettingsRepository,
    private val inMemoryRepository: InMemoryRepository
) : UseCase {

    fun getChatsConfig(): HcChatsConfig {
        // Branding and attachments take the non-null value from config over the stored setting;
        // the remaining fields come straight from settings or in-memory state on each call.
        return HcChatsConfig(
            isBrandingEnabled = config.brandingEnabled ?: settingsRepository.isBrandingEnabled(),
            isAttachmentsEnabled = config.attachmentsEnabled
                ?: settingsRepository.isAttachmentsEnabled(),
            isChatRatingEnabled = settingsRepository.isChatRatingEnabled(),
            isChatEnabled = inMemoryRepository.isChatEnabled(),
            isOrganizationOnline = inMemoryRepository.isChatsEnabled(),
            isSdkEnabled = inMemoryRepository.isLoggedIn(),
            isChatActive = inMemoryRepository.isChatActive(),
            isPrivateMode = inMemoryRepository.isPrivateMode(),
            isChatsEnabled = inMemoryRepository.isSdkEnabled(),
            teamName = inMemoryRepository.getDraft(),
            gdprModel = inMemoryRepository.getGdprModel(),
            chatOptions = settingsRepository.getOptions(),
            chatViewModel = inMemoryRepository.getChatViewType()
        )
    }
}
