package com.synevik.library.repository.models.mappers.prechat

import com.synevik.library.repository.models.remote.application.prechat.NPreChatSettingItem
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.models.PreChatItem
import com.synevik.library.utils.Mapper

// For PreChatDataListMapper: one server field as a row of the pre-chat form,
// keyed by its attribute (the key the form's validator uses), labelled by its phrase key; the
// department attribute is the form's department picker.
internal class PreChatDataMapper : Mapper<NPreChatSettingItem, PreChatItem> {

    override suspend fun map(input: NPreChatSettingItem): PreChatItem {
        val fieldType = PreChatItem.FieldType.fromValue(input.attribute)
        val type = if (fieldType == PreChatItem.FieldType.DEPARTMENT) {
            PreChatItem.Type.DEPARTMENT_PICKER
        } else {
            PreChatItem.Type.INPUT
        }
        val item = PreChatItem(type, input.required)
        item.fieldType = fieldType
        item.value = input.attribute
        item.description = input.phraseKey
        return item
    }
}
