/*
 * Keeps the chat's messages in a list and shows them in a RecyclerView, with one extra progress
 * row at the end while loading. All list changes go through updateWithDiff, which diffs the old
 * list against the new one, swaps the contents and sends the changes to the adapter. mergeMessages
 * folds incoming models into matching ones by id or cid and puts unmatched ones in front. Row
 * types come from each model's type code, holders come from the factory, and each bind either
 * themes a progress or system row or hands the model to BaseHolder.bind. Row spacing is supplied
 * to MarginItemDecoration.
 */
package com.synevik.library.ui.screens.chat.chat.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.synevik.library.repository.models.mappers.messages.tech.HcRequestRatingFormatter
import com.synevik.library.repository.models.mappers.messages.tech.HcSetRatingFormatter
import com.synevik.library.ui.models.messages.HCPosition
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessagePart
import com.synevik.library.ui.models.messages.MessageTypes
import com.synevik.library.ui.screens.chat.chat.adapters.holders.ProgressHolder
import com.synevik.library.ui.screens.chat.chat.adapters.holders.SystemHolder
import com.synevik.library.ui.screens.chat.chat.adapters.holders.base.BaseHolder
import com.synevik.library.ui.screens.chat.chat.adapters.holders.listeners.HcTextMessageInteractionListener
import com.synevik.library.utils.constants.isValidId
import com.synevik.library.utils.diff_utils.MessagesListDiffUtilCallback
import com.synevik.library.utils.extensions.dpToPx
import com.synevik.library.utils.views.divider.MarginItemDecoration

internal class MessagesAdapter(
    val parent: ViewGroup,
    val withAvatar: Boolean,
    val holderFactory: ChatViewHolderFactory
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    MarginItemDecoration.Listener {
    /**
     * Backing list for the rows; the progress row, when present, sits just past its end at index
     * messages.size.
     */
    val messages = arrayListOf<MessageModel>()

    @JvmField
    var loading = false

    /**
     * Works on a copy so the diff still compares against the old list; for example, [A,B,C] merged
     * with [B',D] becomes [D, A*, B merged, C*], where * marks a row reset to position NONE.
     */
    fun mergeMessages(list: List<MessageModel>, checkByText: Boolean) {
        val target = messages
        val result = ArrayList(target)
        val unprocessed = arrayListOf<MessageModel>()
        run  {
            list.forEachIndexed { index, model ->
                val matchIndex = findMatchIndex(model, target, checkByText)
                // A negative index means no match, so the model is queued to be prepended.
                if (matchIndex < 0 || matchIndex > itemCount) {
                    unprocessed.add(model)
                } else {
                    result[matchIndex] = result[matchIndex].merge(model)
                    // The message after the merged one loses its grouping position, since the
                    // merge may change how they group.
                    resetItem(matchIndex + 1, result)
                }
            }
        }

        if (unprocessed.isEmpty()) {
            updateWithDiff(result)
            return
        }

        // Unmatched models keep their incoming order ahead of the old rows, and the first old row
        // is reset.
        val combined = arrayListOf<MessageModel>()
        combined.addAll(unprocessed)
        combined.addAll(result)
        resetItem(unprocessed.size, combined)
        updateWithDiff(combined)
    }

    /** Shows [list] as the chat's messages now stand (the screen's messages flow). */
    fun setItems(list: List<MessageModel>) = updateWithDiff(list)

    /**
     * The diff must be computed before target is cleared, because the callback reads target as the
     * old list; an empty target would turn every row into an insert.
     */
    fun updateWithDiff(list: List<MessageModel>) {
        val target = messages

        val diffResult = DiffUtil.calculateDiff(
            MessagesListDiffUtilCallback(target, list)
        )

        target.clear()
        target.addAll(list)

        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Only a real change notifies, inserting or removing the row at messages.size, where the
     * progress row lives.
     */
    fun setLoading(isLoading: Boolean) {
        val wasLoading = loading
        if (wasLoading != isLoading) {
            loading = isLoading
            if (wasLoading) {
                notifyItemRemoved(messages.size)
            } else {
                notifyItemInserted(messages.size)
            }
            return
        }
        if (!isLoading || loading == isLoading) return
        notifyItemChanged(itemCount - 1)
    }

    /**
     * Only the first row gets a top margin: 28dp with avatars, 10dp without.
     */
    fun getTopMargin(position: Int): Int {
        val spacing = if (withAvatar) 28f else 10f

        return if (position != 0) {
            0
        } else {
            parent.context.dpToPx(spacing)
        }
    }

    /**
     * System rows and rows without a message, such as the progress row, get 0; a MIDDLE or LAST
     * member of a group gets 3dp so the group stays tight, and other rows get 10dp.
     */
    override fun getItemSpacing(position: Int): Int {
        val model = try {
            messages.getOrNull(position)
        } catch (e: Exception) {
            null
        }
        return when (model?.type) {
            null, MessageTypes.SYSTEM -> 0
            else -> {
                if (model?.position == HCPosition.MIDDLE || model?.position == HCPosition.LAST) {
                    parent.context.dpToPx(3f)
                } else {
                    parent.context.dpToPx(10f)
                }
            }
        }
    }

    override fun getItemCount(): Int = messages.size + if (loading) 1 else 0

    /**
     * The last row is the progress row while loading; a missing model maps to NONE.
     */
    override fun getItemViewType(position: Int): Int =
        if (loading && position == itemCount - 1) {
            MessageTypes.LOADING.code
        } else {
            (messages.getOrNull(position)?.type ?: MessageTypes.NONE).code
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Handled before the message lookup, because its position equals messages.size and would
        // find no model.
        if (holder is ProgressHolder) {
            holder.progressView?.setIndicatorColor(
                holder.themeController.colorDelegate.getColor("chatArea.progressViewsColor")
            )
            return
        }

        // Positions without a model bind nothing.
        val model = messages.getOrNull(position) ?: return

        when (holder) {
            is SystemHolder -> {
                holder.textView.applyTheme(holder.themeController)

                holder.textView.setListener(
                    HcTextMessageInteractionListener(model, holder.listener)
                )

                holder.textView.setTextColor(
                    holder.themeController.colorDelegate.getColor("chatArea.systemMessageColor")
                )

                // Uses the text of a leading System part if there is one, else a tech keyword's
                // text as its formatter writes it, else the model's own text.
                val text = (model.parts.firstOrNull() as? MessagePart.System)
                    ?.value ?: techText(parent.context, model) ?: model.text

                holder.textView.text = text
            }
            is BaseHolder -> {
                holder.bind(model, model.rtl, model.position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : RecyclerView.ViewHolder {
        return holderFactory.createViewHolder(parent, viewType)
    }

    companion object {
        /**
         * Returns the first index whose valid id or non-blank cid equals the message's; with
         * useEquals, an outgoing pair at index 0 wins early, so given [X out, Y id 5], an outgoing
         * message with id 5 matches 0, not 1.
         */
        fun findMatchIndex(
            message: MessageModel,
            list: List<MessageModel>,
            useEquals: Boolean
        ): Int {
            list.forEachIndexed { index, model ->
                val checkId = model.id.isValidId()
                    && model.id == message.id

                val checkTempId = !model.cid.isBlank()
                    && model.cid == message.cid

                val managerCondition = (checkId || checkTempId)

                val secondCondition = !managerCondition
                        && useEquals
                        && model.isOutgoing
                        && message.isOutgoing

                if (managerCondition) {
                    //break if first equals has been found
                    return index
                }
                // outgoing messages are only matched against the first item
                if (secondCondition && index == 0) {
                    return 0
                }
            }

            return -1
        }

        /**
         * Out-of-range positions are a no-op; otherwise the item is replaced by a copy grouped as
         * NONE.
         */
        fun resetItem(position: Int, list: MutableList<MessageModel>) {
            val item = list.getOrNull(position) ?: return
            val updated = item.copy(position = HCPosition.NONE) // reset the grouping position

            list.removeAt(position)
            list.add(position, updated)
        }
    }
}

/** A tech message's keyword as its formatter writes it, else null. */
internal fun techText(context: Context, model: MessageModel): CharSequence? = when (model.text) {
    "set_rating" -> HcSetRatingFormatter(context, model).format()
    "request_rating" -> HcRequestRatingFormatter(context).format()
    else -> null
}
