/*
 * Text watcher that turns two exact input strings into debug commands. Typing "/showdebug" or
 * "/version" launches the matching debug closure in the view model's coroutine scope, then clears
 * the input and empties the debug container. Any other text is ignored, including those commands
 * with extra spaces.
 */
package com.synevik.library.ui.screens.chat.chat

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.launch

internal class HcChatFragmentInitViewsLambdaInlinedAddTextChangedListenerDefaultClosure0x2x1(
    private val fragment: HcChatFragment,
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        val warden = fragment.chatWarden
        val binding = warden.binding

        val text = editable.toString()
        if (text == "/showdebug" || text == "/version") {
            val action = if (text == "/version") "version" else "showdebug"
            with(warden.viewModel) {
                when (action) {
                    "showdebug" -> launch(block = HcChatViewModelOnDebugEventClosure(this))
                    "version" -> launch(block = HcChatViewModelOnDebugEventClosure2(this))
                    else -> printDebugMessage(text = action)
                }
            }
            // Clearing the text calls afterTextChanged again with empty text, which matches
            // neither command, so the handler does not loop.
            binding.messageInput.clearText()
            binding.debugContainer.removeAllViews()
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        /* nothing to do */
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        /* nothing to do */
    }
}
