/*
 * Shows a fixed row of five word bank filter tabs in a RecyclerView: four show a count and one
 * shows an icon. The tab list is built once, and updateCounts swaps the count tabs for copies that
 * carry new counts. Each view holder reads the adapter's selectedTab and isLoading when it binds,
 * so those two fields decide how every row looks. Setting either one rebinds all rows. A click
 * passes the holder's current position and its tab to the listener, and loading rows drop their
 * click listeners and show a shimmer instead.
 */
package com.dalrivan.speakly.features.wordbank.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.dalrivan.speakly.R
import com.dalrivan.speakly.features.wordbank.viewModel.WordBankTabs
import com.dalrivan.speakly.libraries.speaklyDomain.WordBankCounter
import com.dalrivan.speakly.libraries.speaklyView.functions.clearListeners
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextColorRes
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.R as ViewR

internal class WordBankTabsAdapter(
    private val listener: (Int, WordBankTabs) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The order matters, because updateCounts picks each count by the tab's index in this list.
     */
    private var tabs: List<Tab> = buildTabs()
    /**
     * Rebinding every row redraws both the old and the new selected tab; the value is not checked
     * against the list.
     */
    var selectedTab: WordBankTabs = WordBankTabs.ALL
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * While this is true, every row binds as a shimmer with no click handling.
     */
    var isLoading: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private fun buildTabs() = listOf(
        TabCount(WordBankTabs.ALL, ViewR.string.I8, ViewR.color.r0, ViewR.drawable.H),
        TabIcon(WordBankTabs.FAVOURITES, ViewR.string.J8, ViewR.color.r0, ViewR.drawable.H, ViewR.drawable.I1, ViewR.drawable.H1),
        TabCount(WordBankTabs.WEAK, ViewR.string.M8, ViewR.color.g0, ViewR.drawable.z),
        TabCount(WordBankTabs.MEDIUM, ViewR.string.K8, ViewR.color.W, ViewR.drawable.r),
        TabCount(WordBankTabs.STRONG, ViewR.string.L8, ViewR.color.E, ViewR.drawable.j),
    )

    /**
     * Tab is sealed, so this when needs no else; the type returned here picks the layout in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = when (tabs[position]) {
        is TabCount -> ITEM_TYPE_COUNT
        is TabIcon -> ITEM_TYPE_ICON
    }

    override fun getItemCount() = tabs.size

    /**
     * The holder type matches the view type at the same position, so the casts hold; any other
     * holder is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TabCountViewHolder) {
            holder.bind(tabs[position] as TabCount)
            return
        }
        if (holder is TabIconViewHolder) {
            holder.bind(tabs[position] as TabIcon)
            return
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_COUNT -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_wordbank_tab_count, parent, false)
                return TabCountViewHolder(view)
            }
            ITEM_TYPE_ICON -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_wordbank_tab_icon, parent, false)
                return TabIconViewHolder(view)
            }
            else -> {
                // Only reached for a viewType other than the two constants, which getItemViewType
                // never returns.
                throw IllegalArgumentException("Illegal argument viewType: $viewType")
            }
        }
    }

    /**
     * The icon tab at index 1 is kept as it is. For example, index 3 (MEDIUM) gets counter.medium.
     * If a TabCount ever sits at index 1 or past 4, the else branch throws.
     */
    fun updateCounts(counter: WordBankCounter) {
        // Indices follow the tab order of buildTabs()
        tabs = tabs.mapIndexed { index, tab ->
            if (tab !is TabCount) return@mapIndexed tab

            when (index) {
                0 -> tab.withCount(counter.all)
                2 -> tab.withCount(counter.weak)
                3 -> tab.withCount(counter.medium)
                4 -> tab.withCount(counter.strong)
                else -> throw IllegalStateException()
            }
        }
        notifyDataSetChanged()
    }

    /**
     * The tab field is the value compared against selectedTab and passed to the click listener.
     */
    sealed class Tab(val tab: WordBankTabs, @StringRes val titleRes: Int)
    class TabIcon(
        tab: WordBankTabs,
        @StringRes titleRes: Int,
        @ColorRes val textColor: Int,
        @DrawableRes val backgroundRes: Int,
        @DrawableRes val selectedIconRes: Int,
        @DrawableRes val unselectedIconRes: Int
    ) : Tab(tab, titleRes)
    class TabCount(
        tab: WordBankTabs,
        @StringRes titleRes: Int,
        @ColorRes val textColor: Int,
        @DrawableRes val backgroundRes: Int,
        val count: Int? = null
    ) : Tab(tab, titleRes) {
        /**
         * Builds a new instance instead of changing this one, so updateCounts has to store the
         * mapped list back into tabs.
         */
        fun withCount(count: Int?) = TabCount(tab, titleRes, textColor, backgroundRes, count)
    }


    /**
     * Binds a TabCount row, either as a shimmer placeholder or as the title plus its count.
     */
    inner class TabCountViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val container: View = itemView.findViewById(R.id.f)
        private val titleView: TextView = itemView.findViewById(R.id.O)
        private val countView: TextView = itemView.findViewById(R.id.h)
        private val shimmerView: ShimmerFrameLayout = itemView.findViewById(R.id.J)

        fun bind(tab: TabCount) {
            if (isLoading) showShimmer() else showContent(tab)
        }

        private fun showShimmer() {
            // Clearing the container background keeps the shimmer from drawing over a selected
            // tab's coloured background.
            container.background = null
            shimmerView.show()
            titleView.hide()
            countView.hide()
            // Clear listener
            itemView.clearListeners()
        }

        private fun showContent(count: TabCount) {
            shimmerView.hide()
            titleView.show()
            countView.show()
            val isSelected = count.tab == selectedTab
            titleView.setText(count.titleRes)
            // A null count, which is the value before the first updateCounts, sets the text to
            // null, so the count is left blank.
            countView.text = count.count?.toString()
            // A selected row gets its own background and the shared w0 text colour; an unselected
            // row gets the common drawable and its own text colour.
            itemView.setBackgroundResource(
                if (isSelected) count.backgroundRes else ViewR.drawable.c
            )
            titleView.setTextColorRes(if (isSelected) ViewR.color.w0 else count.textColor)
            countView.setTextColorRes(if (isSelected) ViewR.color.w0 else count.textColor)
            // bindingAdapterPosition is read when the click happens, so the listener gets the
            // row's position at click time.
            itemView.setOnClickAction { listener.invoke(bindingAdapterPosition, count.tab) }
        }

    }

    /**
     * Works like TabCountViewHolder, but it swaps an icon by selection state instead of showing a
     * count.
     */
    inner class TabIconViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val container: View = itemView.findViewById(R.id.f)
        private val titleView: TextView = itemView.findViewById(R.id.O)
        private val iconView: ImageView = itemView.findViewById(R.id.t)
        private val shimmerView: ShimmerFrameLayout = itemView.findViewById(R.id.J)

        fun bind(tab: TabIcon) {
            if (isLoading) showShimmer() else showContent(tab)
        }

        private fun showShimmer() {
            container.background = null
            shimmerView.show()
            titleView.hide()
            iconView.hide()
            // Clear listeners
            itemView.clearListeners()
        }

        private fun showContent(icon: TabIcon) {
            shimmerView.hide()
            titleView.show()
            iconView.show()
            val isSelected = icon.tab == selectedTab
            titleView.setText(icon.titleRes)
            itemView.setBackgroundResource(
                if (isSelected) icon.backgroundRes else ViewR.drawable.c
            )
            // Only this tab type changes its image with the selection; it has no count to show.
            iconView.setImageResource(
                if (isSelected) icon.selectedIconRes else icon.unselectedIconRes
            )
            titleView.setTextColorRes(if (isSelected) ViewR.color.w0 else icon.textColor)
            itemView.setOnClickAction { listener.invoke(bindingAdapterPosition, icon.tab) }
        }

    }

    companion object {
        /**
         * These ids only need to differ from each other; getItemViewType and onCreateViewHolder
         * must agree on them.
         */
        private const val ITEM_TYPE_ICON = 1
        private const val ITEM_TYPE_COUNT = 0
    }

}
