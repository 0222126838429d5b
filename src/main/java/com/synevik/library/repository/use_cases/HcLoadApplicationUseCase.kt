package com.synevik.library.repository.use_cases

import com.synevik.library.repository.models.mappers.prechat.PreChatDataMapper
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

    suspend fun loadApplication(
        sentFromCache: Boolean
    ) {
        val registrationData = secureRepository.getRegistrationData()
        // With no stored registration, loading fails with IllegalStateException before any request
        // or settings write.
        val applicationId = registrationData?.id ?: error("Application id not found")

        // false: take the saved application; true: ask the server. Either way the server is the fallback.
        val application = if (!sentFromCache) {
            settingsRepository.getApplication(applicationId)
        } else {
            remoteRepository.getApplicationAsync(applicationId)
        }
        // A saved lookup that returns null falls back to the server, so a cache miss costs one
        // request and never leaves the settings unset.
        val serverApp = application ?: remoteRepository.getApplicationAsync(applicationId)

        val agentMapper = NApplicationAgentToHcUserModelMapper()
        // Agents are keyed by id; if two share an id, the later entry replaces the earlier.
        val agents = serverApp.agents?.agentsData?.values
            ?.associateBy({ it.id }, { agentMapper.map(it) })

        settingsRepository.setBrandingEnabled(serverApp.isBrandingEnabled)
        settingsRepository.setAttachmentsEnabled(serverApp.isFileAttachmentAllowed)
        settingsRepository.enableChatRating()
        settingsRepository.setChatsCreationThresholdEnabled(
            serverApp.isCreationThresholdEnabled
        )
        settingsRepository.setChatsCreationThresholdCount(
            serverApp.creationThresholdCount
        )
        settingsRepository.setChatsCreationThresholdTime(
            serverApp.creationThresholdTimeMillis
        )

        val preChatSettings = serverApp.getPreChatSettings(isPreExport = true)
        val postChatSettings = serverApp.getPreChatSettings(isPreExport = false)

        inMemoryRepository.setWaitingMessageEnabled(serverApp.isWaitingMessageEnabled)
        inMemoryRepository.setEndChatEnabled(serverApp.isEndChatEnabled)

        val preChatDataMapper = PreChatDataMapper()
        if (!preChatSettings.enabled) {
            inMemoryRepository.clearPreChatItems()
        } else {
            val items = preChatDataMapper.mapAll(preChatSettings.items)
            inMemoryRepository.setPreChatItems(items)
        }

        if (!postChatSettings.enabled) {
            inMemoryRepository.clearPostChatItems()
        } else {
            val items = preChatDataMapper.mapAll(postChatSettings.items)
            inMemoryRepository.setPostChatItems(items)
        }

        // GDPR data is set only when pre- or post-chat is on; otherwise any earlier value stays
        // untouched.
        if (preChatSettings.enabled || postChatSettings.enabled) {
            inMemoryRepository.setGdprModel(serverApp.gdprModel)
        }
        inMemoryRepository.setPreChatEnabled(preChatSettings.enabled)
        inMemoryRepository.setPostChatEnabled(postChatSettings.enabled)

        inMemoryRepository.setChatViewType(
            settingsRepository.getOptions().chatViewType ?: serverApp.chatViewType
        )
        // Missing online and visibility flags count as true, so the chat stays shown and online.
        setOrganizationOnlineUseCase.setOrganizationOnline(serverApp.isTeamOnline ?: true)
        setChatVisibleUseCase.setChatVisible(serverApp.isChatVisible ?: true)

        // With no agent list, an empty map replaces the held user models instead of keeping old
        // ones.
        val newAgents = agents?.toMutableMap() ?: LinkedHashMap<Int, HcUserModel>()
        inMemoryRepository.setUserModels(newAgents)
        // The application is saved after the in-memory state is applied, so a failure above leaves
        // the saved copy as it was.
        settingsRepository.saveApplication(applicationId, serverApp)
        inMemoryRepository.setDisplayName(
            serverApp.applicationData?.attributes?.displayName.orEmpty()
        )
    }
}
