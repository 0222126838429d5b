/*
 * Enumerates chat message kinds, each with an integer code and a Gson serialized name that Gson
 * uses when it writes the constant to JSON or reads it back. Paired kinds from 10 upward share a
 * tens digit, with units 0 for the customer variant and 1 for the agent variant, as in
 * IMAGE_CUSTOMER 40 and IMAGE_AGENT 41. The is* predicates test membership in these groups, and
 * fromCode turns a stored code back into a constant.
 */
package com.synevik.library.ui.models.messages

import com.google.gson.annotations.SerializedName

/**
 * Codes must stay unique, because fromCode returns the first constant whose code matches.
 */
enum class MessageTypes(val code: Int) {
    @SerializedName("none")
    NONE(-1),

    @SerializedName("view_type_system_message")
    SYSTEM(0),

    @SerializedName("loading")
    LOADING(1),

    @SerializedName("view_type_text_message_me")
    TEXT_CUSTOMER(10),

    @SerializedName("view_type_text_message_other")
    TEXT_AGENT(11),

    @SerializedName("view_type_file_message_me")
    FILE_CUSTOMER(20),

    @SerializedName("view_type_file_message_other")
    FILE_AGENT(21),

    @SerializedName("view_type_image_message_me")
    IMAGE_CUSTOMER(40),

    @SerializedName("view_type_image_message_other")
    IMAGE_AGENT(41),

    @SerializedName("view_type_image_message_other")
    VIDEO_CUSTOMER(50),

    @SerializedName("view_type_url_message_other")
    VIDEO_AGENT(51),

    @SerializedName("view_type_kb_message_other")
    KB_CUSTOMER(60),

    @SerializedName("view_type_kb_message_other")
    KB_AGENT(61),

    @SerializedName("view_type_kb_message_other")
    LOCATION_CUSTOMER(70),

    @SerializedName("view_type_kb_message_other")
    LOCATION_AGENT(71),

    @SerializedName("view_type_kb_message_other")
    CONTENT_CUSTOMER(80),

    @SerializedName("view_type_kb_message_other")
    CONTENT_AGENT(81);

    fun isSystem(): Boolean = this == SYSTEM

    fun isLoading(): Boolean = this == LOADING

    /**
     * Returns true only for the six customer constants listed; SYSTEM, LOADING and NONE give
     * false.
     */
    fun isCustomer(): Boolean = when (this) {
        TEXT_CUSTOMER -> true
        FILE_CUSTOMER -> true
        IMAGE_CUSTOMER -> true
        VIDEO_CUSTOMER -> true
        KB_CUSTOMER -> true
        CONTENT_CUSTOMER -> true
        else -> false
    }

    /**
     * Returns true only for the six agent constants listed; every other constant falls to the else
     * branch.
     */
    fun isAgent(): Boolean = when (this) {
        TEXT_AGENT -> true
        FILE_AGENT -> true
        IMAGE_AGENT -> true
        VIDEO_AGENT -> true
        KB_AGENT -> true
        CONTENT_AGENT -> true
        else -> false
    }

    fun isText(): Boolean = when (this) {
        TEXT_CUSTOMER -> true
        TEXT_AGENT -> true
        else -> false
    }

    fun isFile(): Boolean = when (this) {
        FILE_CUSTOMER -> true
        FILE_AGENT -> true
        else -> false
    }

    fun isImage(): Boolean = when (this) {
        IMAGE_CUSTOMER -> true
        IMAGE_AGENT -> true
        else -> false
    }

    fun isVideo(): Boolean = when (this) {
        VIDEO_CUSTOMER -> true
        VIDEO_AGENT -> true
        else -> false
    }

    fun isKnowledgeBase(): Boolean = when (this) {
        KB_CUSTOMER -> true
        KB_AGENT -> true
        else -> false
    }

    fun isContent(): Boolean = when (this) {
        CONTENT_CUSTOMER -> true
        CONTENT_AGENT -> true
        else -> false
    }

    fun isLocation(): Boolean = when (this) {
        LOCATION_CUSTOMER -> true
        LOCATION_AGENT -> true
        else -> false
    }

    companion object {
        fun fromCode(code: Int): MessageTypes {
            // Scans every constant in declaration order, so fromCode(41) gives IMAGE_AGENT and
            // fromCode(12) gives NONE.
            return values().find { it.code == code } ?: NONE
        }
    }
}
