/*
 * Models one pre-chat form row: its kind, required flag, display texts, entered value and a
 * consent link. A new row is an optional INPUT with an empty value, and the secondary constructor
 * sets kind and required flag. The nested enums turn string keys and integer codes into field and
 * row kinds, falling back when nothing matches.
 */
package com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.models

import com.google.gson.annotations.SerializedName

class PreChatItem() {

    var position: Int? = null
    val label: String? = null
    var placeholder: String? = null
    var description: String? = null
    var sortOrder: Int? = 1
    var fieldType: FieldType? = null
    // For the consent row's link: the page the consent text links to.
    var url: String? = null

    /**
     * Starts as an empty string rather than null, so reads need no null check.
     */
    var value: String = ""

    var type: Type = Type.INPUT

    var isRequired: Boolean = false

    constructor(
        type: Type,
        required: Boolean = false
    ) : this() {
        this.type = type
        this.isRequired = required
    }


    enum class FieldType(val value: String) {
        OTHER(""),
        DEPARTMENT("department"),
        NAME("name"),
        EMAIL("email"),
        COMPANY("company"),
        PHONE("phone");

        companion object {
            fun fromValue(value: String): FieldType {
                // Any string that matches no key yields OTHER instead of throwing.
                return values().firstOrNull { it.value == value } ?: OTHER
            }
        }
    }

    enum class Type(val code: Int) {

        /**
         * Gson reads and writes these lowercase keys in place of the enum constant names.
         */
        @SerializedName("title")
        TITLE(0),

        @SerializedName("input")
        INPUT(1),

        @SerializedName("button")
        BUTTON(2),

        @SerializedName("department_picker")
        DEPARTMENT_PICKER(3),

        @SerializedName("gdpr_checkbox")
        GDPR_CHECKBOX(4);

        companion object {
            fun fromCode(code: Int): Type {
                // Unknown codes fall back to INPUT, the same as a new row's default kind.
                return values().firstOrNull { it.code == code } ?: INPUT
            }
        }

        fun isPickerOrTitle(): Boolean {
            return this == TITLE || this == DEPARTMENT_PICKER
        }

        /**
         * DEPARTMENT_PICKER is in both groups here, while BUTTON is in neither.
         */
        fun isInteractive(): Boolean {
            return this == INPUT || this == GDPR_CHECKBOX || this == DEPARTMENT_PICKER
        }
    }

}
