/*
 * Shows a chat as a RecyclerView list backed by `items`, with one extra loading row after the last
 * message while `isLoading` is true. Incoming messages go through addMessages: a message whose id
 * or customId matches an existing item is merged into it in place, and the others are prepended.
 * Every bulk change ends in updateItems, which diffs the old and new lists with DiffUtil, swaps
 * the contents and dispatches the changes. Neighbours of a changed item have their grouping
 * position reset to NONE. The same list drives the margin callbacks for MarginItemDecoration, the
 * view types and the holder binding.
 */
package com.synevik.library.ui.screens.chat.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.synevik.library.repository.remote.messages.model.KbOutModel
import com.synevik.library.ui.models.messages.HCPosition
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessagePart
import com.synevik.library.ui.models.messages.MessageTypes
import com.synevik.library.ui.screens.chat.adapters.holders.ProgressHolder
import com.synevik.library.ui.screens.chat.adapters.holders.SystemHolder
import com.synevik.library.ui.screens.chat.adapters.holders.base.BaseHolder
import com.synevik.library.utils.constants.isValidId
import com.synevik.library.utils.diff_utils.MessagesListDiffUtilCallback
import com.synevik.library.utils.extensions.dpToPx
import com.synevik.library.utils.views.divider.MarginItemDecoration

/**
 * `parent` is used only for its context when converting margins from dp; onCreateViewHolder gets
 * its own parent from RecyclerView.
 */
class MessagesAdapter(
    private val parent: ViewGroup,
    private val dateHeaderEnabled: Boolean,
    private val chatViewHolderFactory: ChatViewHolderFactory
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    MarginItemDecoration.Listener {

    /**
     * The adapter position is the index in this list; the loading row, when shown, takes position
     * items.size.
     */
    private val items: MutableList<MessageModel> = mutableListOf<MessageModel>()
    private var isLoading: Boolean = false
    /**
     * Handed to every BaseHolder on bind; setPendingId does not notify, so a new value shows only
     * on the next bind.
     */
    private var pendingId: Int? = null

    /**
     * Find the index of the given message by its id or custom id
     */
    private fun List<MessageModel>.lastIndexOrNull(
        message: MessageModel,
        checkPrivate: Boolean
    ): Int? {
        // Returns the first item whose valid id or non-blank customId equals the message's, or
        // null if there is none.
        forEachIndexed { index: Int, item: MessageModel ->
            val sameId: Boolean = isValidId(item.id) &&
                    item.id == message.id
            val sameCustomId: Boolean = !item.customId.isBlank() &&
                    item.customId == message.customId

            val matches: Boolean = sameId || sameCustomId
            val isNoPrivacyConflict: Boolean =
                !matches &&
                        checkPrivate &&
                        item.isTemporary &&
                        message.isTemporary

            if (matches) return index
            // With checkPrivate set, a temporary message that matches nothing is still mapped to a
            // temporary item at the head, so it merges into that item instead of being added.
            if (isNoPrivacyConflict && index == 0) return 0
        }
        return null
    }

    /**
     * Replaces the item with a copy whose position is NONE; an index out of range, such as -1,
     * leaves the list unchanged.
     */
    private fun MutableList<MessageModel>.setLastForAvatar(index: Int) {
        this.getOrNull(index)?.copy(
            position = HCPosition.NONE
        )?.let { newItem: MessageModel ->
            removeAt(index)
            add(index, newItem)
        }
    }

    private fun addPendingMessages(pendingMessages: List<MessageModel>) {
        val updatedItems: MutableList<MessageModel> = mutableListOf<MessageModel>()
        updatedItems.addAll(pendingMessages)
        updatedItems.addAll(items)

        // reset the grouping position of the second item
        updatedItems.setLastForAvatar(1)

        updateItems(updatedItems)
    }

    private fun getMessageAt(position: Int): MessageModel? {
        return items.getOrNull(position)
    }

    private fun updateItems(newItems: List<MessageModel>) {
        // The diff is computed while items still holds the old contents, and only then is items
        // refilled and the result dispatched.
        val callback = MessagesListDiffUtilCallback(items, newItems)
        val updatedItems: DiffUtil.DiffResult = DiffUtil.calculateDiff(callback)

        items.apply {
            clear()
            addAll(newItems)
        }

        updatedItems.dispatchUpdatesTo(this)
    }

    override fun getFirstItemMargin(position: Int): Int {
        // Only position 0 gets a leading margin: 28dp when the date header is on, 10dp otherwise.
        val firstItemHasHeader: Boolean = dateHeaderEnabled && position == 0
        val firstItemWithoutHeader: Boolean = !dateHeaderEnabled && position == 0
        return when {
            firstItemHasHeader -> parent.context.dpToPx(28)
            firstItemWithoutHeader -> parent.context.dpToPx(10)
            else -> 0
        }
    }

    override fun getItemMargin(position: Int): Int {
        val item: MessageModel = try {
            getMessageAt(position)
        } catch (e: Exception) {
            null
        } ?: return 0
        val isSystemMessage: Boolean = item.type == MessageTypes.SYSTEM
        if (isSystemMessage) return 0

        // MIDDLE and LAST items sit 3dp from their group; any other non-system item gets 10dp, and
        // system items or missing positions get 0.
        val isLinked: Boolean = item.position == HCPosition.MIDDLE || item.position == HCPosition.LAST
        return when {
            isLinked -> parent.context.dpToPx(3)
            else -> parent.context.dpToPx(10)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 3 messages while loading, itemCount is 4 and position 3 gives LOADING.
        val isLastItem: Boolean = isLoading && position == itemCount - 1
        val viewType: MessageTypes = when {
            isLastItem -> MessageTypes.LOADING
            else -> getMessageAt(position)?.type ?: MessageTypes.NONE
        }

        return viewType.code
    }

    override fun getItemCount(): Int {
        return items.size + if (isLoading) 1 else 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return chatViewHolderFactory.createViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loading row has no message, so it is handled before the lookup that returns early on
        // a missing item.
        if (holder is ProgressHolder) {
            holder.applyIndicatorColor()
            return
        }

        val message: MessageModel = getMessageAt(position) ?: return

        if (holder is SystemHolder) {
            holder.bindMessage(message)
            return
        }

        if (holder is BaseHolder) {
            // The pending id is set before bind, so it is in place when bind runs.
            holder.setPendingId(id = pendingId)

            holder.bind(
                message = message,
                showAvatar = message.showAvatar,
                position = message.position
            )
        }
    }

    /*
    Public methods
     */

    fun addMessages(messages: List<MessageModel>, checkPrivate: Boolean) {
        val updatedItems: MutableList<MessageModel> = items.toMutableList()
        val pendingMessages: MutableList<MessageModel> = mutableListOf()

        // Lookups run against `items`, not `updatedItems`, so two messages in one batch that share
        // a new id both end up in pendingMessages.
        messages.forEachIndexed { _: Int, message: MessageModel ->
            val lastPositionIndex: Int? = items.lastIndexOrNull(message, checkPrivate)

            if (lastPositionIndex != null && lastPositionIndex <= itemCount) {
                // if message was already inserted - merge it instead
                updatedItems[lastPositionIndex] = updatedItems[lastPositionIndex].merge(message)
                // The item after the merged one loses its grouping position.
                updatedItems.setLastForAvatar(lastPositionIndex + 1)
            } else {
                // insert new messages
                pendingMessages.add(message)
            }
        }

        // If at least one message is pending, updatedItems is not used and the merges made into it
        // are not applied.
        if (pendingMessages.isEmpty())
            updateItems(updatedItems)
        else
            addPendingMessages(pendingMessages)
    }

    /**
     * The article becomes a one-part message and is matched or prepended by the same rules as any
     * other message.
     */
    fun addArticle(chatId: Int, article: KbOutModel, checkPrivate: Boolean) {
        val item = MessageModel.Article(
            articleId = article.id,
            title = article.title,
            body = article.body,
            imageUrl = article.imageUrl
        )

        val parts = listOf(MessagePart.Article(item))

        val newMessage = MessageModel(chatId = chatId, parts = parts)

        addMessages(listOf(newMessage), checkPrivate)
    }

    fun removeMessage(message: MessageModel, checkPrivate: Boolean) {
        val removeIndex: Int? = items.lastIndexOrNull(
            message, checkPrivate
        )?.takeIf { it in 0..itemCount }

        if (removeIndex == null) return

        // The removal is notified at once; the diff that follows carries only the grouping resets.
        items.removeAt(removeIndex)
        notifyItemRemoved(removeIndex)

        val updatedItems: MutableList<MessageModel> = mutableListOf()
        updatedItems.addAll(items)

        updatedItems.setLastForAvatar(removeIndex)
        // The items now on both sides of the gap lose their grouping position; when removeIndex is
        // 0, the second call does nothing.
        updatedItems.setLastForAvatar(removeIndex - 1)

        updateItems(updatedItems)
    }

    fun setPendingId(id: Int?) {
        pendingId = id
    }

    fun clearMessages() {
        // The size is read before clearing, so the notified range covers the old contents.
        items.size.let { size: Int ->
            items.clear()
            notifyItemRangeRemoved(0, size)
        }
    }

    /**
     * Replaces the whole list through the diff, so unchanged rows are not rebound.
     */
    fun setMessages(data: List<MessageModel>) {
        items.apply {
            updateItems(data)
        }
    }

    fun getItems(): List<MessageModel> {
        // Returns the live backing list, so later changes to the adapter show through it.
        return items
    }

    fun setLoading(isLoading: Boolean) {
        // The loading row is inserted or removed at items.size when the flag flips; while it stays
        // on, the row is rebound so its indicator colour is applied again.
        val lastLoading: Boolean = this.isLoading

        if (lastLoading != isLoading) {
            this.isLoading = isLoading

            if (lastLoading) {
                notifyItemRemoved(items.size)
            } else {
                notifyItemInserted(items.size)
            }
        } else if (isLoading) {
            notifyItemChanged(itemCount - 1)
        }
    }
}
