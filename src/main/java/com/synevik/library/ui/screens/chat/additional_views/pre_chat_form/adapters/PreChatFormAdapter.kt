/*
 * Shows a pre-chat form as a RecyclerView list of title, input, department picker, consent
 * checkbox and send-button rows. The holder created for each row is chosen by the row type's code.
 * Rows are replaced all at once through update, which always adds a send row at the end. Later
 * changes go out as partial rebinds carrying a Payload: picker text, picker loading state, or
 * error styling on the checkbox. The same row types also decide the spacing that the margin
 * decoration asks for.
 */
package com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.synevik.library.R
import com.synevik.library.core.options.theme.HCTheme
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.PreChatAdapterListener
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.adapters.holders.ButtonHolder
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.adapters.holders.GdprCheckBoxHolder
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.adapters.holders.InputHolder
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.adapters.holders.PickerHolder
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.adapters.holders.TitleHolder
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.models.PreChatItem
import com.synevik.library.utils.extensions.dpToPx
import com.synevik.library.utils.uri.Link
import com.synevik.library.utils.views.divider.MarginItemDecoration

/**
 * Its theme is passed to each holder only when that holder is created, so the theme should be set
 * before the first rows are laid out.
 */
internal class PreChatFormAdapter(
    private val context: Context,
    private val listener: PreChatAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), MarginItemDecoration.Listener {

    /**
     * The visible rows in order, with the added send row last; every position-based method indexes
     * into this list.
     */
    val items = mutableListOf<PreChatItem>()
    var theme = HCTheme.Builder(HCTheme.Type.DEFAULT).build()

    // The form's handlers of its rows.
    interface Listener {
        fun onItemValueUpdated(index: Int, type: PreChatItem.FieldType, value: String?)
        fun onPreChatActionPerformed(index: Int, type: PreChatItem.Type)
        fun onLinkPressed(index: Int, link: Link)
    }

    // Called by the form: the rows it shows and the send row after them, all rebound.
    fun update(items: List<PreChatItem>) {
        this.items.clear()
        this.items.addAll(items)
        // The send row is added here and is not part of the input, so the list is never empty
        // after an update, even when an empty list is passed in.
        this.items.add(PreChatItem(PreChatItem.Type.BUTTON))
        notifyDataSetChanged()
    }

    // Called by the form: a row shows the value given for it.
    fun setValue(index: Int, type: PreChatItem.FieldType, value: String?) {
        // This is a partial change and not a full rebind. In the payload bind, only a picker
        // holder applies the text.
        notifyItemChanged(index, Payload(text = value))
    }

    override fun getItemCount(): Int = items.size

    /**
     * Each row type's code is its view type, and the lookups below turn that code back into the
     * type.
     */
    override fun getItemViewType(position: Int) = items[position].type.code

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // An unmatched code is treated as INPUT, the same fallback that onCreateViewHolder uses.
        when (
            PreChatItem.Type.values().find { it.code == holder.itemViewType }
                ?: PreChatItem.Type.INPUT
        ) {
            PreChatItem.Type.TITLE -> (holder as TitleHolder).bind(item, listener)
            // The flag is true only for the row two before the last row; with 5 rows, that is
            // position 2.
            PreChatItem.Type.INPUT -> (holder as InputHolder).bind(item, position == items.size - 3, listener)
            PreChatItem.Type.BUTTON -> (holder as ButtonHolder).bind(listener)
            PreChatItem.Type.DEPARTMENT_PICKER -> (holder as PickerHolder).bind(item, listener)
            PreChatItem.Type.GDPR_CHECKBOX -> (holder as GdprCheckBoxHolder).bind(item, listener)
        }
    }

    /**
     * With payloads, only checkbox and picker holders change, and other holders are left as they
     * are; with no payloads, the full bind runs.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty().not()) {
            if (holder is GdprCheckBoxHolder) {
                // The same color is used for the icon tint and the label text, and any payload
                // applies it.
                val errorColor = -421118172
                holder.binding.imageView
                    .setColorFilter(
                        PorterDuffColorFilter(
                            errorColor,
                            PorterDuff.Mode.SRC_IN
                        )
                    )
                holder.binding.textView.setTextColor(errorColor)
            }
            if (holder is PickerHolder) {
                // Only the last queued payload is read, so earlier ones for this row are ignored.
                val payload = payloads.last() as Payload
                payload.text?.also {
                    holder.binding.textView.text = it
                    // The return means a payload that has text never applies its expanded value.
                    return
                }
                // When expanded is true, the loading indicator shows and the arrow icon hides;
                // false does the opposite.
                payload.expanded?.also {
                    holder.binding.apply {
                        loadingIndicator.isVisible = it
                        imageView.isVisible = it.not()
                    }
                }
            }
        } else {
            // An empty payload list means a plain notifyItemChanged, so the row is fully rebound.
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each type inflates its own layout without attaching it, as RecyclerView attaches the
        // view itself.
        return when (
            PreChatItem.Type.values().find { it.code == viewType } ?: PreChatItem.Type.INPUT
        ) {
            PreChatItem.Type.TITLE -> TitleHolder(
                inflater.inflate(
                    R.layout.layout_hc_pre_chat_welcome_message,
                    parent,
                    false
                ), theme
            )
            PreChatItem.Type.INPUT -> InputHolder(
                inflater.inflate(
                    R.layout.layout_hc_pre_chat_input,
                    parent,
                    false
                ), theme
            )
            PreChatItem.Type.BUTTON -> ButtonHolder(
                inflater.inflate(
                    R.layout.layout_hc_pre_chat_button,
                    parent,
                    false
                ), theme
            )
            PreChatItem.Type.DEPARTMENT_PICKER -> PickerHolder(
                inflater.inflate(
                    R.layout.layout_hc_pre_chat_picker,
                    parent,
                    false
                ), theme
            )
            PreChatItem.Type.GDPR_CHECKBOX -> GdprCheckBoxHolder(
                inflater.inflate(
                    R.layout.layout_hc_pre_chat_checkbox,
                    parent,
                    false
                ), theme
            )
        }
    }

    /**
     * Both fields are optional; a null field is skipped by the payload bind, which is how one
     * class carries either change.
     */
    class Payload(val text: String? = null, val expanded: Boolean? = null) {
    }

    @Synchronized
    fun setPickerExpanded(expanded: Boolean) {
        // The first picker row is used. If there is none, the call does nothing.
        val position = items.find { it.type == PreChatItem.Type.DEPARTMENT_PICKER }
            ?.let(items::indexOf)
            ?.takeIf { it != -1 }
            ?: return
        // This only reaches the picker holder's payload branch; when it is true, the loading
        // indicator replaces the arrow.
        notifyItemChanged(position, Payload(expanded = expanded))
    }

    // The decoration's gap below a row: its bottom margin and the next row's top margin.
    override fun getItemSpacing(position: Int): Int =
        getMarginBottom(position) + if (position + 1 < items.size) getMarginTop(position + 1) else 0

    /**
     * Title rows get 22 and all other rows get 0.
     */
    fun getMarginStart(position: Int): Int {
        return when (items[position].type) {
            PreChatItem.Type.TITLE -> 22
            else -> 0
        }
    }

    /**
     * This value is converted to pixels. BUTTON gets 14dp, TITLE gets 10dp, and every other type
     * gets 18dp, so an input followed by the send row is spaced dpToPx(10) + dpToPx(14).
     */
    fun getMarginTop(position: Int): Int {
        return context.dpToPx(
            when (items[position].type) {
                PreChatItem.Type.TITLE -> 10
                PreChatItem.Type.BUTTON -> 14
                else -> 18
            }
        )
    }

    /**
     * The when has no else, so a new row type must be added here. The last row gets only this
     * value as its gap, 18dp for the send row.
     */
    fun getMarginBottom(position: Int): Int {
        return context.dpToPx(
            when (items[position].type) {
                PreChatItem.Type.TITLE -> 10
                PreChatItem.Type.INPUT -> 10
                PreChatItem.Type.BUTTON -> 18
                PreChatItem.Type.DEPARTMENT_PICKER -> 10
                PreChatItem.Type.GDPR_CHECKBOX -> 10
            }
        )
    }
}
