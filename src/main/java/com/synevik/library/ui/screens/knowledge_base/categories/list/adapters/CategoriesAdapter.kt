/*
 * Binds knowledge-base categories to themed cards in a RecyclerView and passes taps to a Listener.
 * The adapter has no setter, so whoever changes the public items list must also notify it. It also
 * answers MarginItemDecoration with a per-row gap, larger for the last row when addLastItemSpacing
 * is set.
 */
package com.synevik.library.ui.screens.knowledge_base.categories.list.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synevik.library.R
import com.synevik.library.core.options.theme.HCTheme
import com.synevik.library.databinding.ItemHckbCategoryBinding
import com.synevik.library.ui.models.knowledge_base.KbCategory
import com.synevik.library.utils.extensions.dpToPx
import com.synevik.library.utils.views.divider.MarginItemDecoration

internal class CategoriesAdapter(
    private val context: Context,
    private val addLastItemSpacing: Boolean,
    private val theme: HCTheme.CardTitleDescriptionTheme,
    private val clickListener: Listener
) : RecyclerView.Adapter<CategoriesAdapter.Holder>(),
    MarginItemDecoration.Listener {

    class Theme

    interface Listener {
        fun onCategoryClick(category: KbCategory)
    }

    val items = ArrayList<KbCategory>()

    private val itemSpacing: Int = context.resources.getDimensionPixelSize(R.dimen.hc_spacing_medium)

    /**
     * With addLastItemSpacing true and 5 items, position 4 gets 28 dp in pixels and positions 0 to
     * 3 get the hc_spacing_medium size; with no items, size - 1 is -1 and no position matches.
     */
    override fun getItemSpacing(position: Int): Int {
        return if (addLastItemSpacing && position == items.size - 1) {
            context.dpToPx(28)
        } else {
            itemSpacing
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val category = items[position]

        holder.binding.apply {
            holder.let {
                // Applied on every bind, so each card gets a uniform 2 dp margin whatever row its
                // recycled view showed before.
                val margin = it.itemView.context.dpToPx(2f)
                with(categoriesAdapterCardCv.layoutParams as ViewGroup.MarginLayoutParams) {
                    setMargins(margin, margin, margin, margin)
                }
                categoriesAdapterCardCv.showCorners(true, true, true, true)

                // SRC_IN keeps the line drawable's shape and replaces its color with the title
                // accent color.
                categoriesAdapterLineIv.background.colorFilter =
                    PorterDuffColorFilter(theme.titleAccentColor, PorterDuff.Mode.SRC_IN)

                titleTv.run {
                    text = category.title
                    setTextColor(theme.titleAccentColor)
                }

                descriptionTv.run {
                    val text = category.description
                    setText(text)
                    // Visibility is reset on every bind so a recycled view that hid an empty
                    // description shows it again.
                    visibility = if (text.isNullOrBlank()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    setTextColor(theme.descriptionColor)
                }

                holder.binding.categoriesAdapterCardCv.apply {
                    setCardBackgroundColor(theme.backgroundColor)
                }

                // The listener captures this row's category, and rebinding a recycled view
                // replaces it.
                root.setOnClickListener {
                    clickListener.onCategoryClick(category)
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_hckb_category, parent, false)
        )
    }

    /**
     * Binds the layout once per holder so each bind reuses its view references.
     */
    internal class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemHckbCategoryBinding = ItemHckbCategoryBinding.bind(view)
    }
}
