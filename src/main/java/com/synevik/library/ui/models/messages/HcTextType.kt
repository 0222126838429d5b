/*
 * Pairs text kinds with labels; fromLabel returns TEXT for any unmatched label.
 */
package com.synevik.library.ui.models.messages

enum class HcTextType(val label: String) {
    TEXT("text"), CODE("code"), LINK("link");

    companion object {
        fun fromLabel(label: String): HcTextType {
            return values().find { it.label == label } ?: TEXT
        }
    }
}
