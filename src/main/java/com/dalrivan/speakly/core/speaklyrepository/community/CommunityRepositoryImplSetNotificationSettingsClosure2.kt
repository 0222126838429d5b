/*
 * Coroutine body that sends the four notification flags to the remote data source. It returns the
 * settings from the server's answer, mapped back to the model.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.CommunityNotificationSettings
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityNotificationSettingsUpdateDto
import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryImplSetNotificationSettingsClosure2(
    private val repository: CommunityRepositoryImpl,
    private val settings: CommunityNotificationSettings
) : suspend (CoroutineScope) -> CommunityNotificationSettings {

    override suspend fun invoke(scope: CoroutineScope): CommunityNotificationSettings {
        val settingsDto = repository.remoteDataSource.updateNotificationSettings(
            CommunityNotificationSettingsUpdateDto(
                notifyStudyPartnerFound = settings.notifyStudyPartnerFound,
                notifyInvites = settings.notifyInvites,
                notifyMessages = settings.notifyMessages,
                notifyMessageReminders = settings.notifyMessageReminders
            )
        )
        // The result is built from the response rather than the input, so it may differ from the
        // settings passed in.
        return settingsDto.toModel()
    }
}
