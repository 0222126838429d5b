/*
 * Binds each language to a row showing its display name and a filled or empty radio icon, tinted
 * from the theme controller. The owner fills languages and may set selectedPosition before
 * attaching the adapter. A tap moves the selection, redraws the old and new rows, then reports the
 * tapped language to the listener.
 */
package com.synevik.library.utils.locale_picker.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synevik.library.R
import com.synevik.library.databinding.ItemHcPickerChangeLocaleBinding
import com.synevik.library.ui.models.knowledge_base.KbConfigData
import com.synevik.library.utils.theme_controller.ThemeController

internal class KbLocalePickerAdapter(
    private val controller: ThemeController,
    private val listener: Listener
) : RecyclerView.Adapter<KbLocalePickerAdapter.Holder>() {

    val languages: ArrayList<KbConfigData.Language> = ArrayList()
    /**
     * Index of the row with the filled radio. It starts at 0, so the first row shows as selected
     * unless the owner changes it; -1 leaves every row empty.
     */
    var selectedPosition: Int = 0

    override fun getItemCount() = languages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemHcPickerChangeLocaleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val language = languages[position]
        with(controller) {
            with(holder.binding) {
                label.text = language.displayName
                label.setTextColor(colorDelegate.getColor("systemAlerts.messageTextColor"))

                val iconRes = if (holder.bindingAdapterPosition == selectedPosition)
                    R.drawable.ic_radio_fill else R.drawable.ic_radio_empty
                icon.setImageResource(iconRes)
                icon.setColorFilter(colorDelegate.getColor("systemAlerts.radioButtonTint"))

                // The position is read at tap time because rows can move after binding.
                // NO_POSITION means the holder is detached or pending, so such a tap is ignored.
                // Example: if row 0 is selected and row 2 is tapped, rows 0 and 2 are redrawn and
                // the language captured for row 2 is reported.
                root.setOnClickListener {
                    val curPos = holder.bindingAdapterPosition
                    if (curPos != RecyclerView.NO_POSITION) {
                        notifyItemChanged(selectedPosition)
                        selectedPosition = curPos
                        notifyItemChanged(curPos)
                        listener.onItemClick(language)
                    }
                }
            }
        }
    }

    class Holder(val binding: ItemHcPickerChangeLocaleBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_INDEX = 0
        }
    }

    interface Listener {
        fun onItemClick(data: KbConfigData.Language)
    }
}
