package com.synevik.library.ui.screens.chat.chat.adapters.holders.base

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.synevik.library.R
import com.synevik.library.ui.models.messages.HCPosition
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.screens.chat.chat.adapters.MessagesListener
import com.synevik.library.utils.theme_controller.ThemeController

/**
 * A message row: the bubble, the time with the
 * send status, and a line under the bubble for a failed send. One holder is reused for many
 * messages, so each bind sets every view it touches.
 */
internal abstract class BaseHolder(
    view: View,
    val themeController: ThemeController,
    val isAuthor: Boolean,
    val listener: MessagesListener,
) : RecyclerView.ViewHolder(view) {

    val context: Context
        get() = itemView.context

    val bubbleView: View = view.findViewById(R.id.hcMsgBubble)
    val timeText: TextView = view.findViewById(R.id.hcMsgTime)
    val statusIcon: ImageView = view.findViewById(R.id.hcMsgStatus)
    val systemTextView: TextView = view.findViewById(R.id.hcMsgSystemText)

    open fun bind(model: MessageModel, rtl: Boolean, position: HCPosition) {
        itemView.layoutDirection = if (rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        timeText.text = model.formattedTime.orEmpty()

        // The status shows on the customer's own messages only; a failed one is tapped to send it
        // again.
        statusIcon.isVisible = model.isOutgoing
        statusIcon.alpha = if (model.status == MessageModel.Status.PROCESSING) 0.4f else 1f

        val failed = model.isError || model.status == MessageModel.Status.FAILED
        systemTextView.isVisible = failed
        systemTextView.text = if (failed) model.error ?: context.getString(R.string.hc_msg_not_sent) else null
        bubbleView.setOnClickListener(if (failed) View.OnClickListener { listener.onMessageAction(model, true) } else null)
        bubbleView.isClickable = failed
    }
}
