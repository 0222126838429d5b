/*
 * Binds a consent row of the pre-chat form: the whole description becomes one clickable span that
 * opens the item's URL. Taps on the row flip a tick kept in the holder and report it to the form's
 * validator.
 */
package com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.adapters.holders

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.synevik.library.core.options.theme.HCTheme
import com.synevik.library.databinding.LayoutHcPreChatCheckboxBinding
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.PreChatAdapterListener
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.models.PreChatItem

class GdprCheckBoxHolder(
    view: View,
    val theme: HCTheme,
) : RecyclerView.ViewHolder(view) {

    val binding = LayoutHcPreChatCheckboxBinding.bind(view)

    /**
     * Not reset by bind, so the tick state stays with the holder across rebinds.
     */
    var checked = false

    // Called by the adapter: the consent text opens its link; a tap on the row checks or
    // unchecks it for the form's validator.
    internal fun bind(item: PreChatItem, listener: PreChatAdapterListener) {
        val text = SpannableString(item.description.orEmpty())
        // The span runs from 0 to the text's length, so any tap on the text is a link tap; an
        // empty description gives a zero-length span.
        text.setSpan(GdprCheckBoxHolderBindClosure1x2(listener, item), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.textView.text = text
        binding.textView.movementMethod = LinkMovementMethod.getInstance()
        binding.imageView.isSelected = checked
        binding.root.setOnClickListener {
            checked = !checked
            binding.imageView.isSelected = checked
            listener.fragment.validatorHelper.setGdprChecked(checked)
        }
    }
}
