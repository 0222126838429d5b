/*
 * Feeds the under-keyboard container into the chat input view. Keys append their text, backspace
 * becomes a delete key-down event, and a picked date replaces the input text.
 */
package com.synevik.library.ui.screens.chat.chat_warden

import android.view.KeyEvent

import com.synevik.library.utils.views.additional_chat_container.UnderKeyboardAdditionalChatContainer

internal class ChatWardenCreateUnderKeyboardAdditionalChatContainerClosure(
    private val warden: ChatWarden
) : UnderKeyboardAdditionalChatContainer.Listener {

    override fun onDateSelected(year: Int, month: Int, day: Int) {
        // Built as month / day / year, the form the date input reads back (DateTextReturnStrategy).
        // For example, day 7, month 3, year 2024 gives "03 / 07 / 2024".
        val inputText = "${String.format("%02d", month)} / ${
            String.format(
                "%02d",
                day
            )
        } / $year"
        // Replaces any existing text instead of appending to it.
        warden.binding.hcInputView.text = inputText
    }

    override fun onBackspace() {
        // Sent as a key event rather than by editing the text directly.
        warden.binding.hcInputView
            .forwardKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
    }

    override fun onKeyPressed(text: String) {
        warden.binding.hcInputView.appendText(text)
    }
}
