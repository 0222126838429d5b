/*
 * Shows a category's details as one flat RecyclerView list of blocks, and lets each section footer
 * expand or collapse that section's extra articles in place. The caller fills blocks and
 * sectionItems. A footer click goes through innerListener, which splices the section's extra
 * blocks into blocks just above the footer, records the insert position in expandedPositions and
 * sends a Payload so the footer label is rebound. The adapter also answers the margin and inset
 * item decorations, choosing spacing per block kind, and passes article taps to the Listener.
 */
package com.synevik.library.ui.screens.knowledge_base.categories.details.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synevik.library.R
import com.synevik.library.core.options.theme.HCTheme
import com.synevik.library.databinding.ItemHckbArticleBinding
import com.synevik.library.databinding.ItemHckbCategoryHeaderBinding
import com.synevik.library.databinding.ItemHckbCategorySectionFooterBinding
import com.synevik.library.databinding.ItemHckbCategorySectionHeaderBinding
import com.synevik.library.ui.models.knowledge_base.CategoryDetailBlock
import com.synevik.library.utils.extensions.dimenToPx
import com.synevik.library.utils.views.divider.InsetItemDecoration
import com.synevik.library.utils.views.divider.MarginItemDecoration
import com.synevik.library.utils.views.optroundcardview.HcOptRoundCardView


internal class CategoriesDetailsAdapter(
    private val context: Context,
    private val lastItemSpaced: Boolean,
    private val theme: HCTheme.CardTitleDescriptionTheme,
    private val clickListener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    MarginItemDecoration.Listener,
    InsetItemDecoration.Listener {

    /**
     * Shared by the decorations: footer spacing, section header inset and first-article inset all
     * use this one value.
     */
    private val spacingPx = context.resources.getDimensionPixelSize(R.dimen.hc_padding_8)

    /**
     * Backs getItemCount and every bind, so each change to it must be paired with the matching
     * notify call.
     */
    val blocks: MutableList<CategoryDetailBlock> = mutableListOf()
    /**
     * Keyed by storageSectionId; on expand the whole list is inserted, and its size is the row
     * count reported as removed on collapse.
     */
    val sectionItems: MutableMap<Int, List<CategoryDetailBlock>> = mutableMapOf()

    // Category id -> position its extra articles were inserted at, or -1 when collapsed
    val expandedPositions: MutableMap<Int, Int> = mutableMapOf()

    /**
     * A missing key counts as collapsed, the same as a stored -1.
     */
    private fun isExpanded(categoryId: Int): Boolean = (expandedPositions[categoryId] ?: -1) >= 0

    private val innerListener = object : CategoriesDetailsAdapter.InnerListener {
        override fun onCategoryToggled(position: Int, block: CategoryDetailBlock) {
            // Blocks with no section id all map to -1 and so share one expansion entry.
            val categoryId = block.storageSectionId ?: -1
            val isExpanded = isExpanded(categoryId)
            val payload = Payload(categoryId, block.hiddenArticlesCount)

            if (isExpanded) {
                val items = sectionItems[categoryId]
                if (items != null) {
                    val prevPosition = expandedPositions[categoryId]
                    if (prevPosition != null) {
                        // Removes every article block carrying this section id, then reports
                        // items.size rows gone starting at the recorded insert position.
                        blocks.removeAll { it.storageSectionId == categoryId && it.viewType == 2 }
                        notifyItemRangeRemoved(prevPosition, items.size)
                        // Example: footer at 5 with 3 extras; expanding fills 5..7 and moves the
                        // footer to 8, collapsing removes 5..7 so the footer is back at 5 and
                        // rebinds there.
                        notifyItemChanged(prevPosition, payload)
                    }
                }

                // The key is kept with -1 rather than removed; isExpanded treats both the same.
                expandedPositions[categoryId] = -1
                return
            }

            val items = sectionItems[categoryId]
            if (items != null) {
                // position is the footer's current index, so the extras land directly above it and
                // push it down by items.size.
                blocks.addAll(position, items)
                notifyItemRangeInserted(position, items.size)
                notifyItemChanged(position + items.size, payload)
            }

            // Recorded even when sectionItems has no entry, so the footer then shows the hide
            // label with nothing inserted.
            expandedPositions[categoryId] = position
        }
    }

    /**
     * Section headers are always inset; articles are inset unless they are the last in their
     * section.
     */
    override fun isInsetAt(position: Int): Boolean = when(blocks.getOrNull(position)?.viewType) {
        1 -> true
        2 -> !blocks[position].showBottomDivider
        else -> false
    }

    /**
     * Footers get spacingPx; the last row gets 14 via dimenToPx when lastItemSpaced, every other
     * row 1.
     */
    override fun getItemSpacing(position: Int): Int = when(blocks.getOrNull(position)?.viewType) {
        3 -> spacingPx
        else -> if(lastItemSpaced && position == blocks.size - 1) context.dimenToPx(14) else context.dimenToPx(1)
    }

    /**
     * Only section headers and first articles get a nonzero inset; an out-of-range position gives
     * 0.
     */
    override fun insetSizeAt(position: Int): Int = when(val block = blocks.getOrNull(position)) {
        null -> 0
        else -> when(block.viewType) {
            1 -> spacingPx
            2 -> if(blocks[position].showTopDivider) spacingPx else 0
            else -> 0
        }
    }

    // Block kinds: 0 category header, 1 section header, 2 article, 3 section footer
    override fun getItemViewType(position: Int): Int = blocks[position].viewType

    override fun getItemCount(): Int = blocks.size

    /**
     * The full bind always runs first, so a Payload only overwrites the footer label afterwards.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        onBindViewHolder(holder, position)

        if(payloads.isEmpty()) return
        if(holder !is FooterHolder) return

        // Payloads may hold other objects; only the first Payload is used.
        val payload = payloads.firstOrNull { it is Payload } as? Payload ?: return
        // Expansion is read from expandedPositions at bind time. The rebind happens on the next
        // layout pass, after the toggle has stored its new state.
        val isExpanded = isExpanded(payload.categoryId)
        val count = payload.itemCount

        if(isExpanded) {
            holder.binding.label.text = holder.binding.root.context.getString(R.string.hckb_cd_hide_articles)
            return
        }

        // The plural form is picked by count, and count is also formatted into the text.
        holder.binding.label.text = holder.binding.root.context.resources.getQuantityString(R.plurals.hckb_cd_n_articles, count, count)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when(holder) {
        is HeaderHolder -> {
            val block = blocks[position]

            // The view named count receives the block title, and the view named title its
            // description.
            with(holder.binding.count) {
                text = block.title
                setTextColor(theme.titleColor)
            }

            with(holder.binding.title) {
                text = block.description
                visibility = if (block.description.isNullOrBlank()) View.GONE else View.VISIBLE
                setTextColor(theme.descriptionColor)
            }

            Unit
        }
        is HeaderSectionHolder -> {
            val block = blocks[position]

            with(holder.binding.title) {
                text = block.title
                setTextColor(theme.titleColor)
            }

            with(holder.binding.divider) {
                // SRC_IN paints the accent color only where the divider background is drawn.
                background.colorFilter = PorterDuffColorFilter(theme.titleAccentColor, PorterDuff.Mode.SRC_IN)
            }

            with(holder.binding.card) {
                setCardBackgroundColor(theme.backgroundColor)
                // Only the top corners are rounded; the footer rounds only the bottom ones, so
                // header and footer cap the section's card column.
                showCorners(true, true, false, false)
            }

            Unit
        }
        is FooterHolder -> {
            val block = blocks[position]
            val isExpanded = isExpanded(block.storageSectionId ?: -1)

            with(holder.binding) {
                card.let {
                    it.setCardBackgroundColor(theme.backgroundColor)
                    it.showCorners(false, false, true, true)
                }

                label.setTextColor(theme.descriptionColor)
                if (isExpanded) {
                    label.text = this.root.context.getString(R.string.hckb_cd_hide_articles)
                } else {
                    val count = block.hiddenArticlesCount
                    label.text = this.root.context.resources.getQuantityString(R.plurals.hckb_cd_n_articles, count, count)
                }

                // The position is read at click time because inserts above can have shifted this
                // footer since it was bound.
                root.setOnClickListener { innerListener.onCategoryToggled(holder.bindingAdapterPosition, block) }
            }

            Unit
        }
        is ArticleHolder -> {
            val block = blocks[position]
            with(holder.binding) {
                val item = block

                // showTopDivider and showBottomDivider mark the first and last article of a
                // section.
                val isFirst = item.showTopDivider
                val isLast = item.showBottomDivider

                with(summary) {
                    text = item.title
                    setTextColor(theme.titleAccentColor)
                }

                with(title) {
                    text = item.description
                    visibility = if (item.description.isNullOrBlank()) View.GONE else View.VISIBLE
                    setTextColor(theme.descriptionColor)
                }

                // These corners are set again below from isFirst and isLast.
                if (!isFirst) {
                    card.showCorners(false, false, false, false)
                } else {
                    card.showCorners(true, true, false, false)
                }

                with(card) {
                    setCardBackgroundColor(theme.backgroundColor)

                    val spaceInDp = context.resources.getDimensionPixelSize(R.dimen.hc_padding_8)
                    val marginBottom = if (isLast) spaceInDp else 0
                    // Only a section's first article gets a top margin and only its last a bottom
                    // margin; side margins always use the padding value.
                    val marginTop = if (isFirst) spaceInDp else 0

                    (card.layoutParams as ViewGroup.MarginLayoutParams).setMargins(spaceInDp, marginTop, spaceInDp, marginBottom)
                    showCorners(isFirst, isFirst, isLast, isLast)
                }

                // The block captured at bind time is passed on.
                root.setOnClickListener { clickListener.onArticleClick(item) }
            }
        }
        else -> Unit
    }

    /**
     * Unknown view types fall back to the article layout.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(group.context)
        return when(viewType) {
            0 -> HeaderHolder(inflater.inflate(R.layout.item_hckb_category_header, group, false))
            2 -> ArticleHolder(inflater.inflate(R.layout.item_hckb_article, group, false))
            3 -> FooterHolder(inflater.inflate(R.layout.item_hckb_category_section_footer, group, false))
            1 -> HeaderSectionHolder(inflater.inflate(R.layout.item_hckb_category_section_header, group, false))
            else -> ArticleHolder(inflater.inflate(R.layout.item_hckb_article, group, false))
        }
    }

    /**
     * Implemented only by innerListener; footer clicks route through it.
     */
    interface InnerListener {
        fun onCategoryToggled(position: Int, block: CategoryDetailBlock)
    }

    interface Listener {
        fun onArticleClick(block: CategoryDetailBlock)
    }

    class HeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemHckbCategoryHeaderBinding.bind(view)
    }

    class HeaderSectionHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemHckbCategorySectionHeaderBinding.bind(view)
    }

    class FooterHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemHckbCategorySectionFooterBinding.bind(view)
    }

    class ArticleHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemHckbArticleBinding.bind(view)
    }

    /**
     * itemCount carries the block's hiddenArticlesCount for the collapsed label.
     */
    class Payload(val categoryId: Int, val itemCount: Int)
}
