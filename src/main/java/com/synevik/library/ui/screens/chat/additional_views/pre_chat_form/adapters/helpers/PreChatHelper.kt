/*
 * Keeps pre-chat form items and works out which ones to show and whether a required department is
 * still unchosen. setItems stores the list, filters the visible subset against the user's
 * attributes and records the first department picker. It also clears the selected department, so
 * setSelectedDepartment must come after it for isValid to see the choice.
 */
package com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.adapters.helpers

import com.synevik.library.core.models.user.HCUser
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.models.PreChatItem

internal class PreChatHelper {
    private val items = mutableListOf<PreChatItem>()
    private val visibleItems = mutableListOf<PreChatItem>()
    private var selectedDepartment: String? = null
    private var hasDepartmentPicker = false
    private var departmentPickerRequired = false

    // Поскольку для перечисляемого типа PreChatItem.Type определены функции
    // преобразования "для фильтрации или нет" полей, осуществим фильтрацию
    private fun filterVisibleItems(entry: List<PreChatItem>, user: HCUser?) = entry
        .filter { it.type.isInteractive() }
        .run {
            // With no user or no attributes map, every interactive item stays visible; otherwise
            // customData is merged over the attributes, and its values win on shared keys.
            if (user != null && user.getAttributesMap() != null) {
                val customData = user.customData
                val attributes = user.getAttributesMap()!!.run {
                    if (customData != null) this.plus(customData)
                    else this
                }
                // Keeps only required items whose value key has no non-blank attribute, and
                // optional items are always dropped in this branch. For example, with a required
                // email and an optional phone both missing, only email stays.
                mapNotNull { item ->
                    attributes[item.value]?.toString().let {
                        if (it.isNullOrBlank() && item.isRequired) item else null
                    }
                }
            } else this
        }

    private val isDepartmentSelectionMissing: Boolean
        get() = hasDepartmentPicker && departmentPickerRequired && selectedDepartment == null

    fun setSelectedDepartment(department: String?) {
        selectedDepartment = department
    }

    fun setItems(data: List<PreChatItem>, user: HCUser?) {
        items.apply {
            clear()
            addAll(data)
        }
        visibleItems.apply {
            clear()
            addAll(data.let { filterVisibleItems(it, user) })
        }
        // Searched in the full list, not the filtered one, so a picker still counts when filtering
        // hid it; only the first picker is used.
        val departmentPicker = data.firstOrNull {
            it.type == PreChatItem.Type.DEPARTMENT_PICKER
        }
        hasDepartmentPicker = departmentPicker != null
        departmentPickerRequired = departmentPicker?.isRequired ?: false
        selectedDepartment = null
    }

    fun isValid(): Boolean {
        // true, если среди видимых полей есть что-то кроме выбора департамента
        // и GDPR-чекбокса, либо обязательный департамент ещё не выбран
        val isFormValid = visibleItems.any {
            it.type != PreChatItem.Type.DEPARTMENT_PICKER &&
                it.type != PreChatItem.Type.GDPR_CHECKBOX
        }
        return isFormValid || isDepartmentSelectionMissing
    }

    /**
     * Returns the internal list itself, so a later setItems changes what earlier callers see.
     */
    fun getVisibleItems(): List<PreChatItem> = visibleItems

    fun hasDepartmentPicker() = hasDepartmentPicker

    fun isDepartmentPickerRequired() = departmentPickerRequired
}
