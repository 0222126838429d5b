/*
 * Function object that turns a SettingsDTO into the domain Settings by delegating to the
 * toSettings adapter; it keeps no state.
 */
package com.dalrivan.speakly.features.studyArea.repository

import com.dalrivan.speakly.libraries.speaklyDomain.Settings
import com.dalrivan.speakly.libraries.speaklyRemote.dto.SettingsDTO
import com.dalrivan.speakly.libraries.speaklyRepository.adapters.toSettings

internal object StudyAreaRepositoryImplGetSettingsClosure: (SettingsDTO) -> Settings {
    override fun invoke(it: SettingsDTO): Settings =
            it.toSettings()
}
