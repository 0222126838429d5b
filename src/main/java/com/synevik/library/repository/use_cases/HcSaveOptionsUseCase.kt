/*
 * Saves new SDK options and updates the in-memory chat view type. When a legacy theme is set, it
 * is mapped and replaces the theme in the saved copy, while the caller gets back its original
 * options object. Null input saves nothing and returns null.
 */
package com.synevik.library.repository.use_cases

import android.content.Context
import com.synevik.library.core.options.HCOptions
import com.synevik.library.core.options.theme.LegacyThemeMapper
import com.synevik.library.repository.storage.in_memory.InMemoryRepository
import com.synevik.library.repository.storage.local.settings.SettingsRepository
import com.synevik.library.repository.storage.local.token.SecureRepository

class HcSaveOptionsUseCase(
    private val context: Context,
    private val settingsRepository: SettingsRepository,
    private val secureRepository: SecureRepository,
    private val inMemoryRepository: InMemoryRepository
) : UseCase {

    suspend fun saveOptions(newOptions: HCOptions?): HCOptions? {
        return newOptions?.let {
            val theme = it.themeLegacy?.let { theme -> LegacyThemeMapper(context).map(theme) } ?: it.theme
            val updatedOptions = it.copy(theme = theme)
            settingsRepository.saveOptions(updatedOptions)

            // Without registration data the chat view type is left unchanged.
            val appId = secureRepository.registrationData?.id ?: return it
            val chatViewTypeFromOptions = it.chatViewType

            // The options' own view type comes first, then the stored application's, then the
            // current in-memory value.
            val chatViewType = chatViewTypeFromOptions ?: run {
                val chatViewTypeFromApp = settingsRepository.getApplication(appId)?.chatViewType
                chatViewTypeFromApp ?: inMemoryRepository.chatViewType
            }

            inMemoryRepository.setChatViewType(chatViewType)
            it
        }
    }
}
