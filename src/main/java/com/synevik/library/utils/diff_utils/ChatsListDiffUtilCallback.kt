/*
 * Tells DiffUtil how a chat list changed: two chats are the same item when their ids match, and
 * unchanged only when the models are equal.
 */
package com.synevik.library.utils.diff_utils

import androidx.recyclerview.widget.DiffUtil

import com.synevik.library.ui.models.chat.ChatData

import java.util.ArrayList

internal class ChatsListDiffUtilCallback(
    private val oldList: ArrayList<ChatData>,
    private val newList: List<ChatData>
): DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldModel = oldList[oldItemPosition]
        val newModel = newList[newItemPosition]
        return oldModel.id == newModel.id
    }

    class Change

    /**
     * Returning a payload for every changed chat makes DiffUtil report the change to the adapter
     * with that payload instead of as a plain change. Change has no fields and only marks that
     * something differs.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Change = Change()
}
