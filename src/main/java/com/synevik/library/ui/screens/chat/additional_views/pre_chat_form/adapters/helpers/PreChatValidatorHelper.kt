/*
 * Collects the answers to a pre-chat form and checks them against the form items, then reports the
 * result through a Listener. setData stores the items. putValue, setGdprChecked and
 * setDepartmentId gather the user's input. validate then makes exactly one callback: the first
 * failure found, or onValidated. With no listener set, the result is dropped.
 */
package com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.adapters.helpers

import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.models.PreChatItem

internal class PreChatValidatorHelper {
    interface Listener {
        fun onTypeFailed(type: PreChatItem.Type, reason: FailedReason)

        fun onItemFailed(item: PreChatItem, reason: FailedReason)

        fun onValidated()
    }

    enum class FailedReason {
        NONE,
        REQUIRED,
        VALIDATION
    }

    /**
     * This stays null until setData is called. validate treats null like an empty list and reports
     * success.
     */
    private var items: List<PreChatItem>? = null

    /**
     * Answers are stored under the name given to putValue. validate looks them up with item.value
     * as the key, so callers must use that field as the name.
     */
    private val values: MutableMap<String?, String?> = HashMap()
    private var gdprChecked = false
    private var hasGdprItem = false
    private var listener: Listener? = null
    private var departmentId: String? = null

    fun setData(data: List<PreChatItem>) {
        items = data
        // Only the first GDPR item's isRequired flag counts. With no such item this is false.
        hasGdprItem = isGdprRequired(data)
    }

    fun getValues(): Map<String?, String?> {
        return values
    }

    fun getData(): List<PreChatItem> {
        return items ?: emptyList()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun getDepartmentId(): String? {
        return departmentId
    }

    fun putValue(name: String, value: String?) {
        values[name] = value
    }

    fun setDepartmentId(departmentId: String?) {
        this.departmentId = departmentId
    }

    fun setGdprChecked(value: Boolean) {
        gdprChecked = value
    }

    /**
     * The order is fixed: input fields first, then GDPR consent, then the department. The method
     * returns at the first failure.
     */
    fun validate() {
        if (items == null) {
            listener?.onValidated()
            return
        }
        items!!.let { items ->
            if (items.isEmpty()) {
                listener?.onValidated()
                return
            }

            val departmentPicker =
                items.firstOrNull { it.type == PreChatItem.Type.DEPARTMENT_PICKER }

            // Only INPUT items are checked here. The filter removes the department and GDPR items,
            // and any other type is skipped by the type check.
            items
                .filter { it.type != PreChatItem.Type.DEPARTMENT_PICKER && it.type != PreChatItem.Type.GDPR_CHECKBOX }
                .forEach { item ->
                    if (item.type == PreChatItem.Type.INPUT) {
                        val itemValue = values[item.value]
                        val reason = checkItem(item, itemValue)
                        if (reason != FailedReason.NONE) {
                            listener?.onItemFailed(item, reason)
                            return
                        }
                    }
                }


            // Consent is demanded only when the GDPR item is marked required.
            if (gdprChecked.not() && hasGdprItem) {
                listener?.onTypeFailed(PreChatItem.Type.GDPR_CHECKBOX, FailedReason.REQUIRED)
                return
            }

            // An empty department id still counts as chosen, because only null fails.
            if (departmentPicker != null && departmentId == null && departmentPicker.isRequired) {
                listener?.onTypeFailed(PreChatItem.Type.DEPARTMENT_PICKER, FailedReason.REQUIRED)
                return
            }

            listener?.onValidated()
        }
    }

    private fun checkItem(item: PreChatItem, value: String?): FailedReason {
        // A null, empty or whitespace-only value is blank. It fails only when the item is
        // required, and the pattern is not checked.
        val isBlank = value.isNullOrBlank()
        val pattern = item.label

        return if (isBlank) {
            if (item.isRequired) {
                FailedReason.REQUIRED
            } else {
                FailedReason.NONE
            }
        } else if (pattern == null) {
            FailedReason.NONE
        } else {
            // item.label is used as a regular expression that must match the whole value. For
            // example, "[0-9]+" with "12a" gives VALIDATION.
            if (value?.matches(pattern.toRegex()) == true) {
                FailedReason.NONE
            } else {
                FailedReason.VALIDATION
            }
        }
    }

    private fun isGdprRequired(items: List<PreChatItem?>): Boolean {
        return items.firstOrNull { it?.type == PreChatItem.Type.GDPR_CHECKBOX }?.isRequired
            ?: false
    }
}
