package com.synevik.library.repository.use_cases

import com.synevik.library.repository.storage.in_memory.InMemoryRepository
import com.synevik.library.repository.storage.local.settings.SettingsRepository
import com.synevik.library.ui.models.organization.HcChatsConfig

internal class HcGetSdkConfigUseCase(
    val settingsRepository: SettingsRepository,
    private val inMemoryRepository: InMemoryRepository
) : UseCase {

    fun getChatsConfig(): HcChatsConfig {
        // Every field comes straight from settings or in-memory state on each call (there is
        // no SDK-level override of branding or attachments); the blocked flag has no value in
        // memory, so it stays off.
        return HcChatsConfig(
            isBrandingEnabled = settingsRepository.isBrandingEnabled(),
            isAttachmentsEnabled = settingsRepository.isAttachmentsEnabled(),
            isRequestRatingEnabled = settingsRepository.isChatRatingEnabled(),
            isChatVisible = inMemoryRepository.isChatsVisible(),
            isOrganizationOnline = inMemoryRepository.isChatsEnabled(),
            isWaitingMessageVisible = inMemoryRepository.isWaitingMessageEnabled(),
            isCustomerBlocked = false,
            isEndChatEnabled = inMemoryRepository.isEndChatEnabled(),
            isCustomerHaveChats = inMemoryRepository.getChatsStateFlow().value.customerHasChats,
            teamName = inMemoryRepository.getDraft(),
            gdprModel = inMemoryRepository.getGdprModel(),
            options = settingsRepository.options,
            chatViewType = inMemoryRepository.getChatViewType()
        )
    }
}
