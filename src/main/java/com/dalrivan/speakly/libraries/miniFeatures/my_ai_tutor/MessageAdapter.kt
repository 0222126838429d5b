/*
 * Lists chat messages, using one layout for AI messages and another for user messages, both of
 * which hold a message_text view. Messages are only appended, and each one added is announced as a
 * single inserted row.
 */
package com.dalrivan.speakly.libraries.miniFeatures.my_ai_tutor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalrivan.speakly.libraries.miniFeatures.my_ai_tutor.R
import com.dalrivan.speakly.libraries.speaklyView.functions.BaseRecyclerAdapter

internal class MessageAdapter : BaseRecyclerAdapter() {

    companion object {
        /**
         * AI is 0 and user is 1; onCreateViewHolder treats any value other than TYPE_AI as a user
         * row.
         */
        private const val TYPE_AI = 0
        private const val TYPE_USER = 1
    }

    private val messages = mutableListOf<ChatMessage>()

    inner class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(message: ChatMessage) {
            // The text view is looked up on every bind rather than being cached in the holder.
            itemView.findViewById<TextView>(R.id.message_text).apply {
                text = message.content
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (messages[position].isFromUser) TYPE_USER else TYPE_AI
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutRes = when (viewType) {
            TYPE_AI -> R.layout.item_message_ai
            else -> R.layout.item_message_user
        }
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return MessageViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MessageViewHolder).bind(messages[position])
    }

    override fun getItemCount(): Int = messages.size

    fun addMessage(message: ChatMessage) {
        messages.add(message)
        // After the add, itemCount - 1 is the index of the new last row, for example 2 when the
        // list grows to three.
        notifyItemInserted(itemCount - 1)
    }
}
