package com.synevik.library.repository.use_cases

import com.synevik.library.repository.storage.local.settings.SettingsRepository
import com.synevik.library.utils.logger.HcLogger

/**
 * Use case holding the settings repository and a logger.
 */
internal class HcGetChatsCreationThresholdUseCase(
    private val settingsRepository: SettingsRepository,
    private val logger: HcLogger
) : UseCase
