/*
 * Tells DiffUtil how a message list changed, with a looser identity rule than the chat list. Two
 * messages are the same item when their ids match, or else when their texts are equal and the old
 * text is not blank. Content counts as unchanged only when the models are equal.
 */
package com.synevik.library.utils.diff_utils

import androidx.recyclerview.widget.DiffUtil

import com.synevik.library.ui.models.messages.MessageModel

import java.util.ArrayList

internal class MessagesListDiffUtilCallback(
    private val oldList: ArrayList<MessageModel>,
    private val newList: List<MessageModel>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    /**
     * Example: messages with ids 5 and 9 that both have the text "hi" match. If the old text is
     * blank, messages with different ids never match.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldModel = oldList[oldItemPosition]
        val newModel = newList[newItemPosition]
        return if (oldModel.id == newModel.id) {
            true
        } else {
            if (oldModel.text.isNotBlank()) {
                oldModel.text == newModel.text
            } else {
                false
            }
        }
    }
}
