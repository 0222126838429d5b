/*
 * Fetches the registered application's configuration, either from the saved copy or from the
 * server, and spreads it over the stores. Flags and chat-creation limits go to settingsRepository.
 * Form lists, GDPR data, visibility and view type go to inMemoryRepository. Team status and chat
 * visibility pass through two other use cases. Agents are mapped to user models and merged by id.
 * The config is saved last under its id, and that saved copy is what a later cache-first call
 * reads, so registration data must be stored before any call.
 */
package com.synevik.library.repository.use_cases

import com.synevik.library.repository.models.mappers.prechat.PreChatDataListMapper
import com.synevik.library.repository.models.mappers.user_model.NApplicationAgentToHcUserModelMapper
import com.synevik.library.repository.remote.HcRemoteRepository
import com.synevik.library.repository.storage.in_memory.InMemoryRepository
import com.synevik.library.repository.storage.local.settings.SettingsRepository
import com.synevik.library.repository.storage.local.token.SecureRepository
import com.synevik.library.ui.models.chat.HcUserModel

internal class HcLoadApplicationUseCase(
    private val remoteRepository: HcRemoteRepository,
    private val secureRepository: SecureRepository,
    private val settingsRepository: SettingsRepository,
    private val inMemoryRepository: InMemoryRepository,
    private val setOrganizationOnlineUseCase: HcSetOrganizationOnlineUseCase,
    private val setChatVisibleUseCase: HcSetChatVisibleUseCase
) : UseCase {

    /**
     * Throws IllegalStateException when no registration data or id is stored, and a
     * NullPointerException when the server fallback also returns null.
     */
    suspend fun loadApplication(
        sentFromCache: Boolean
    ) {
        val registrationData = secureRepository.getRegistrationData()
        val applicationId = registrationData?.id ?: error("Application id not found")

        // false: take the saved application; true: ask the server. Either way the server is the fallback.
        val application = if (!sentFromCache) {
            settingsRepository.getApplication(applicationId)
        } else {
            remoteRepository.hcApi.getApplicationAsync(applicationId)
        }
        val serverApp = application ?: remoteRepository.hcApi.getApplicationAsync(applicationId)!!

        val agentMapper = NApplicationAgentToHcUserModelMapper()
        // Keyed by agent id, and associateBy keeps the last agent for a repeated id; a missing
        // agents block leaves this null, which becomes an empty map below.
        val agents = serverApp.agents?.agentsData?.values
            ?.associateBy({ it.id }, { agentMapper.map(it) })

        settingsRepository.setBrandingEnabled(serverApp.isBrandingEnabled())
        settingsRepository.setAttachmentsEnabled(serverApp.isFileAttachmentAllowed())
        settingsRepository.enableChatRating()
        settingsRepository.setChatsCreationThresholdEnabled(
            serverApp.isCreationThresholdEnabled()
        )
        settingsRepository.setChatsCreationThresholdCount(
            serverApp.getCreationThresholdCount()
        )
        settingsRepository.setChatsCreationThresholdTime(
            serverApp.getCreationThresholdTimeMillis()
        )

        // The online form settings feed the chat list and the offline ones feed the chat messages;
        // a disabled form clears its list rather than keeping old items.
        val preChatSettings = serverApp.getPreChatSettings(online = true)
        val postChatSettings = serverApp.getPreChatSettings(online = false)

        inMemoryRepository.setWaitingMessageEnabled(serverApp.isWaitingMessageEnabled())
        inMemoryRepository.setEndChatEnabled(serverApp.isEndChatEnabled())

        val preChatDataMapper = PreChatDataListMapper()
        if (!preChatSettings.isEnabled) {
            inMemoryRepository.clearChatList()
        } else {
            val items = preChatDataMapper.map(preChatSettings.settings)
            inMemoryRepository.setChatList(items)
        }

        if (!postChatSettings.isEnabled) {
            inMemoryRepository.clearChatMessages()
        } else {
            val items = preChatDataMapper.map(postChatSettings.settings)
            inMemoryRepository.setChatMessages(items)
        }

        // GDPR data is set only when the online or offline form is on; otherwise any earlier value stays
        // untouched.
        if (preChatSettings.isEnabled || postChatSettings.isEnabled) {
            inMemoryRepository.setGdprModel(serverApp.getGdprModel())
        }
        inMemoryRepository.setChatListVisible(preChatSettings.isEnabled)
        inMemoryRepository.setChatVisible(postChatSettings.isEnabled)

        // A view type stored in the local options wins over the server's.
        inMemoryRepository.setChatViewType(
            settingsRepository.options.chatViewType ?: serverApp.getChatViewType()
        )
        // A null online or visible value from the server counts as true; for example, an
        // application whose isTeamOnline is missing is treated as online.
        setOrganizationOnlineUseCase.setOrganizationOnline(serverApp.isTeamOnline ?: true)
        setChatVisibleUseCase.setChatVisible(serverApp.isChatVisible ?: true)

        // The agents are merged into the held user models by id; with no agent list, the held
        // ones stay as they are.
        val newAgents = agents?.let { LinkedHashMap<Int, HcUserModel?>(it) } ?: LinkedHashMap<Int, HcUserModel?>()
        inMemoryRepository.updateUsers(newAgents)
        // Saved only after all stores are updated, so the stored copy is the one just applied.
        settingsRepository.saveApplication(applicationId, serverApp)
        // A missing application data block or display name gives an empty draft.
        inMemoryRepository.setDraft(
            serverApp.applicationData?.attributes?.displayName.orEmpty()
        )
    }
}
