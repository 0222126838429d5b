package com.synevik.library.ui.screens.chat.delegates

import com.synevik.library.repository.use_cases.HcGetUserModelUseCase
import com.synevik.library.repository.use_cases.HcPreChatDataUseCase
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.models.PreChatItem

class PreChatDelegateImpl(
    val getUserModelUseCase: HcGetUserModelUseCase,
    val preChatDataUseCase: HcPreChatDataUseCase
) : PreChatDelegate {
    var initialized = false
    var hasDepartmentPicker = false
    var departmentPickerRequired = false
    var selectedDepartment: Int? = null

    val preChatItems = arrayListOf<PreChatItem>()
    val requiredItems = arrayListOf<PreChatItem>()

    /**
     * Rebuilds every field from the cached pre-chat data and resets the chosen department, so a
     * selection never outlives a refresh.
     */
    fun refreshItems() {
        val user = getUserModelUseCase()
        val items = preChatDataUseCase(forceReload = false)

        preChatItems.clear()
        preChatItems.addAll(items)

        requiredItems.clear()
        // Only input fields, GDPR checkboxes and the department picker can count as required.
        var list = items.filter {
            it.type == PreChatItem.Type.INPUT ||
                    it.type == PreChatItem.Type.GDPR_CHECKBOX ||
                    it.type == PreChatItem.Type.DEPARTMENT_PICKER
        }

        // Custom data is merged over the attributes, so on a key clash the custom value wins. A
        // field stays required while its value is missing or blank. With no user or no attributes,
        // every candidate stays required.
        user?.attributesMap
            ?.let { prop -> user.customData?.let { cdt -> prop + cdt } ?: prop }
            ?.let { data ->
                list = list.filter {
                    (data[it.key]?.toString())?.isBlank() ?: true
                }
            }

        requiredItems.addAll(list)

        val dp = items.find { it.type == PreChatItem.Type.DEPARTMENT_PICKER }

        hasDepartmentPicker = dp != null
        departmentPickerRequired = dp?.required ?: false
        selectedDepartment = null
    }
}
