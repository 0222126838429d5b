/*
 * Shows knowledge-base search results in a RecyclerView: the row at position 0 is drawn as a
 * header with the result count, every later row as a themed card for a category, section or
 * article. getItemViewType picks the layout by position alone, and onCreateViewHolder and
 * onBindViewHolder branch on that type, so items holds a header entry at index 0. Card taps go to
 * the Listener, and MarginItemDecoration asks getItemSpacing for each row's gap.
 */
package com.synevik.library.ui.screens.knowledge_base.categories.list.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.synevik.library.R
import com.synevik.library.core.options.theme.HCTheme
import com.synevik.library.databinding.ItemHckbSearchItemBinding
import com.synevik.library.ui.models.knowledge_base.KbSearchItem
import com.synevik.library.utils.extensions.dpToPx
import com.synevik.library.utils.views.divider.MarginItemDecoration

internal class SearchAdapter(
    private val context: Context,
    private val addLastItemSpacing: Boolean,
    private val theme: HCTheme.CardTitleDescriptionTheme,
    private val clickListener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    MarginItemDecoration.Listener {

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }

    interface Listener {

        fun onSearchItemClick(item: KbSearchItem)
    }

    val items = ArrayList<KbSearchItem>()

    private val itemSpacing: Int = context.resources.getDimensionPixelSize(R.dimen.hc_spacing_medium2)

    /**
     * With 4 items and addLastItemSpacing true, position 3 gets 26 dp in pixels; every other
     * position, including the header at 0, gets itemSpacing.
     */
    override fun getItemSpacing(position: Int): Int {
        return if (addLastItemSpacing && position == items.size - 1) {
            context.dpToPx(26)
        } else {
            itemSpacing
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Type depends only on position, so whatever object sits at index 0 is bound as a header and
     * its data is never read.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == 0) {
            TYPE_HEADER
        } else {
            TYPE_ITEM
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder.itemViewType) {
            TYPE_ITEM -> {
                // The cast holds because TYPE_ITEM holders are always created as Holder in
                // onCreateViewHolder.
                val holder = holder as Holder

                val binding = holder.binding
                val itemData = items[position]

                // Each variant supplies its title, optional description and icon; sections pass no
                // description, so their description view is hidden.
                when (itemData) {
                    is KbSearchItem.Category -> {
                        val category = itemData.category

                        holder.bindTitleAndDescription(category.title, category.description)

                        binding.searchItemIconIv.setImageResource(R.drawable.ic_hckb_search_item_category)
                    }

                    is KbSearchItem.Section -> {
                        val section = itemData.section

                        holder.bindTitleAndDescription(section.title, null)

                        binding.searchItemIconIv.setImageResource(R.drawable.ic_hckb_search_item_section)
                    }

                    is KbSearchItem.Article -> {
                        val article = itemData.article

                        holder.bindTitleAndDescription(article.title, article.description)

                        binding.searchItemIconIv.setImageResource(R.drawable.ic_hckb_search_item_article)
                    }

                    // A Header at a non-zero position gets no text or icon here, only the theme
                    // colors and click listener below.
                    KbSearchItem.Header -> Unit
                }

                // Colors and the click listener are applied after the when so every card variant
                // gets the same theme.
                binding.apply {
                    titleTv.setTextColor(theme.titleAccentColor)
                    descriptionTv.setTextColor(theme.descriptionColor)
                    searchItemRootCv.setCardBackgroundColor(theme.backgroundColor)
                    searchItemIconIv.setColorFilter(
                        PorterDuffColorFilter(
                            theme.titleColor,
                            PorterDuff.Mode.SRC_IN
                        )
                    )

                    searchItemRootCv.setOnClickListener {
                        clickListener.onSearchItemClick(itemData)
                    }
                }
            }

            else -> {
                val holder = holder as HeaderHolder

                // Position 0 holds the header, so the result count is the last index
                val count = items.lastIndex

                holder.itemView.findViewById<TextView>(R.id.title_tv).run {
                    // The count is passed both as the plural selector and as the format argument;
                    // with 4 items, 3 results fill the text.
                    text = context.resources.getQuantityString(R.plurals.counter_results_text, count, count)
                    setTextColor(theme.titleColor)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any type other than TYPE_ITEM inflates the header layout, matching the else branch in
        // onBindViewHolder.
        return when (viewType) {
            TYPE_ITEM -> {
                Holder(inflater.inflate(R.layout.item_hckb_search_item, parent, false))
            }

            else -> {
                HeaderHolder(inflater.inflate(R.layout.item_hckb_search_results_count, parent, false))
            }
        }

    }

    internal class Holder(view: View) : RecyclerView.ViewHolder(view) {

        val binding: ItemHckbSearchItemBinding = ItemHckbSearchItemBinding.bind(view)

        /**
         * Sets the title and shows the description view only when description has non-blank text,
         * then returns that description view.
         */
        fun bindTitleAndDescription(
            title: CharSequence,
            description: CharSequence?
        ): AppCompatTextView {
            binding.titleTv.text = title

            return binding.descriptionTv.apply {
                text = description
                visibility = if (description.isNullOrBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    /**
     * Needs no binding; onBindViewHolder looks up its title_tv by id on each bind.
     */
    internal class HeaderHolder(view: View) : RecyclerView.ViewHolder(view)
}
