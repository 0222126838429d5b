package com.synevik.library.ui.screens.chats_list.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synevik.library.R
import com.synevik.library.ui.models.chat.ChatData
import com.synevik.library.ui.screens.chat.chat.adapters.techText

/**
 * The chats shown, in the list
 * the closures diff against and replace in place, a row per chat with its draft or last message,
 * and the listener a tapped row calls.
 */
internal class ChatsAdapter(
    val chatClickListener: (ChatData) -> Unit
) : RecyclerView.Adapter<ChatsAdapter.ChatHolder>() {

    val chats = ArrayList<ChatData>()

    /** Rebinds the rows on screen (their texts follow the clock). */
    fun updateVisibleItems() = notifyItemRangeChanged(0, itemCount)

    override fun getItemCount() = chats.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChatHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.hc_item_chats_list, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: ChatHolder, position: Int) {
        val chat = chats[position]
        holder.text.text = (chat.draftMessage ?: chat.lastMessage)?.let { techText(holder.text.context, it) ?: it.text } ?: ""
        holder.itemView.setOnClickListener { chatClickListener(chat) }
    }

    class ChatHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
