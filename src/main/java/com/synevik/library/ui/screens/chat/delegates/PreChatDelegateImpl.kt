/*
 * Holds the pre-chat form state for a new chat. initPreChat loads the form items and keeps as
 * required only the input, GDPR and department picker fields that the current user has not already
 * filled in. The form is enabled while any required field is left. It also tracks whether a
 * department picker exists and which department was picked, and holds a completed flag that only
 * setPreChatCompleted changes.
 */
package com.synevik.library.ui.screens.chat.delegates

import com.synevik.library.core.models.user.HCUser
import com.synevik.library.repository.use_cases.HcGetUserModelUseCase
import com.synevik.library.repository.use_cases.HcPreChatDataUseCase
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.models.PreChatItem

internal class PreChatDelegateImpl(
    val getUserModelUseCase: HcGetUserModelUseCase,
    val preChatDataUseCase: HcPreChatDataUseCase
) : PreChatDelegate {
    var initialized = false
    var hasDepartmentPicker = false
    var departmentPickerRequired = false
    var selectedDepartment: Int? = null
    private var preChatCompleted = false

    val preChatItems = arrayListOf<PreChatItem>()
    val requiredItems = arrayListOf<PreChatItem>()

    fun refreshItems() {
        val user = getUserModelUseCase()
        val items = preChatDataUseCase.getPreChatItems(titleOnly = false)

        preChatItems.clear()
        preChatItems.addAll(items)

        requiredItems.clear()
        // Only these three item types can make the form required.
        var list = items.filter {
            it.type == PreChatItem.Type.INPUT ||
                    it.type == PreChatItem.Type.GDPR_CHECKBOX ||
                    it.type == PreChatItem.Type.DEPARTMENT_PICKER
        }

        user?.attributesMap
            ?.let { prop -> user.customData?.let { cdt -> prop + cdt } ?: prop }
            ?.let { data ->
                list = list.filter {
                    (data[it.fieldType?.value]?.toString())?.isBlank() ?: true
                }
            }

        requiredItems.addAll(list)

        val departmentPicker = items.find { it.type == PreChatItem.Type.DEPARTMENT_PICKER }

        hasDepartmentPicker = departmentPicker != null
        departmentPickerRequired = departmentPicker?.isRequired ?: false
        // Each refresh clears the picked department, so it must be saved again afterwards.
        selectedDepartment = null
    }

    override fun initPreChat() {
        refreshItems()
        // initialized is set only after the lists are built.
        initialized = true
    }

    override fun isPreChatCompleted(): Boolean = preChatCompleted

    override fun setPreChatCompleted(completed: Boolean) {
        preChatCompleted = completed
    }

    // The form is shown while some of its fields are still to be filled in.
    override fun isPreChatFormEnabled(): Boolean = requiredItems.isNotEmpty()

    // A department picker with no department picked yet.
    override fun needsDepartmentSelection(): Boolean = hasDepartmentPicker && selectedDepartment == null

    override fun saveDepartmentId(id: String?) {
        // A null or non-numeric id clears the pick, so needsDepartmentSelection becomes true again
        // when a picker exists.
        selectedDepartment = id?.toIntOrNull()
    }
}

// The customer's fields by the keys the pre-chat form uses.
private val HCUser.attributesMap: Map<String, Any?>
    get() = mapOf("user_id" to userId, "name" to name, "email" to email, "phone" to phone, "company" to company)
