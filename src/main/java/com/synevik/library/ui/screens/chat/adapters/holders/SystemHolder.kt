/*
 * Binds system messages as plain text in one TextView. The text comes from the first part when
 * that part is a System part, or else from message.text. Link taps and long presses are forwarded
 * to MessagesListener with only the link. The text colour comes from the theme and is applied
 * again on each bind.
 */
package com.synevik.library.ui.screens.chat.adapters.holders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synevik.library.R
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessagePart
import com.synevik.library.ui.screens.chat.adapters.MessagesListener
import com.synevik.library.utils.extensions.setLinkListeners
import com.synevik.library.utils.theme_controller.ThemeController

class SystemHolder(
    view: View,
    private val themeController: ThemeController,
    private val listener: MessagesListener
) : RecyclerView.ViewHolder(view) {

    private val textView: TextView = view.findViewById(R.id.o0)

    private fun applyTextColor() {
        textView.setTextColor(
            themeController.getColor("chatArea.systemMessageColor")
        )
    }

    fun bindMessage(message: MessageModel) {
        // If the first part is not a System part or has no text, message.text is used, and a null
        // result leaves the TextView empty.
        val text: CharSequence? =
            (message.parts.firstOrNull() as? MessagePart.System)
                ?.text
                ?: message.text

        textView.apply {
            // The link listeners are attached again on every bind, before the text is set.
            setLinkListeners(
                clickListener = { link -> listener.onLinkClicked(link) },
                longClickListener = { link -> listener.onLinkLongClicked(link) }
            )

            setText(text)
        }

        applyTextColor()
    }
}
