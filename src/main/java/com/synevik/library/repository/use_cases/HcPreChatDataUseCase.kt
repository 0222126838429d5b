/*
 * Builds the list of pre-chat form items from the in-memory chat list and the stored form
 * settings. With titleOnly, it returns only the title and department-picker items from memory.
 * Otherwise it merges the memory and settings items and removes duplicates by field type. It also
 * puts a GDPR consent checkbox first when the GDPR model asks for consent and has a non-blank
 * title.
 */
package com.synevik.library.repository.use_cases

import com.synevik.library.repository.storage.in_memory.InMemoryRepository
import com.synevik.library.repository.storage.local.settings.SettingsRepository
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.models.PreChatItem

internal class HcPreChatDataUseCase(
    private val settingsRepository: SettingsRepository,
    private val inMemoryRepository: InMemoryRepository
) : UseCase {

    fun getPreChatItems(titleOnly: Boolean): List<PreChatItem> {
        val customerProperties = inMemoryRepository.getChatList().filterIsInstance<PreChatItem>()
        return if (titleOnly) {
            customerProperties.filter {
                it.type == PreChatItem.Type.TITLE || it.type == PreChatItem.Type.DEPARTMENT_PICKER
            }
        } else {
            val defaultProperties = settingsRepository.options.preChatFormSettings?.data?.toMutableList() ?: listOf()
            // In-memory items come first, so distinctBy keeps them over settings items with the
            // same field type. For example, two "email" items leave only the in-memory one.
            val allProperties = customerProperties + defaultProperties
            val distinct = allProperties
                .distinctBy { it.fieldType?.takeIf { type -> type != PreChatItem.FieldType.OTHER } ?: it }
                .toList()
                .toMutableList()
            

            getGdprElement()?.let { gdpr ->
                distinct.add(0, gdpr)
            }
            distinct
        }
    }

    private fun getGdprElement(): PreChatItem? {
        val gdprModel = inMemoryRepository.getGdprModel() ?: return null
        val termsText = gdprModel.title
        // With chats enabled the consented flag decides, otherwise the required flag; a null flag
        // counts as not required.
        val required = if (inMemoryRepository.isChatsEnabled()) gdprModel.consented else gdprModel.required

        return if (required == true && !termsText.isNullOrBlank()) {
            val element = PreChatItem(PreChatItem.Type.GDPR_CHECKBOX, true)
            element.description = termsText
            element
        } else {
            null
        }
    }
}
