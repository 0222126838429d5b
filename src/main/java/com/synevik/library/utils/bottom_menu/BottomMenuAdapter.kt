/*
 * Binds a list of bottom menu items to rows of an inflated row layout, applying one icon tint, one
 * text color and one typeface to every row. update replaces the whole list and redraws every row,
 * and a click on a row hands that row's item to the Listener.
 */
package com.synevik.library.utils.bottom_menu

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.synevik.library.databinding.ItemHcBottomPopupMenuBinding

internal class BottomMenuAdapter(
    private val colorFilter: Int,
    private val textColor: Int,
    private val typeface: Typeface?,
    private val listener: Listener
) : RecyclerView.Adapter<BottomMenuAdapter.Holder>() {

    private val items: ArrayList<BottomMenuDataItem> = ArrayList()

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list are not
     * seen until update is called again.
     */
    fun update(items: List<BottomMenuDataItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            val locRoot = root
            item.iconRes?.let(icon::setImageResource)
            icon.setColorFilter(colorFilter)
            // A row without an icon resource hides the icon. A recycled row keeps its previous
            // image, but that image stays hidden.
            icon.isVisible = item.iconRes != null
            // A title resource, when set, wins over the plain text; without one the row shows
            // item.text.
            val itemText = item.titleRes?.let { locRoot.context.getString(it) ?: item.text } ?: item.text
            label.typeface = typeface
            label.text = itemText
            label.setTextColor(textColor)
            locRoot.setOnClickListener { listener.onItemClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        ItemHcBottomPopupMenuBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    inner class Holder(val binding: ItemHcBottomPopupMenuBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface Listener {
        fun onItemClick(item: BottomMenuDataItem)
    }
}
