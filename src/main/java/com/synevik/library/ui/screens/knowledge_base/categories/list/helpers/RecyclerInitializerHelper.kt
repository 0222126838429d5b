/*
 * Holds two item-decoration setups over one RecyclerView: one whose MarginItemDecoration takes its
 * listener from the categories adapter, and one whose decoration takes it from the search adapter.
 * Both are built eagerly when the helper is constructed, with the same view and theme. Which setup
 * is active is tracked separately in currentStrategy.
 */
package com.synevik.library.ui.screens.knowledge_base.categories.list.helpers

import androidx.recyclerview.widget.RecyclerView
import com.synevik.library.R
import com.synevik.library.core.options.theme.HCTheme
import com.synevik.library.ui.screens.knowledge_base.categories.list.adapters.CategoriesAdapter
import com.synevik.library.ui.screens.knowledge_base.categories.list.adapters.SearchAdapter
import com.synevik.library.utils.extensions.getContrastColor
import com.synevik.library.utils.views.divider.MarginItemDecoration

internal class RecyclerInitializerHelper(
    val recyclerView: RecyclerView,
    theme: HCTheme.CardTitleDescriptionTheme,
    val categoriesAdapter: CategoriesAdapter,
    val searchAdapter: SearchAdapter,
) {

    /**
     * Built at construction, so each decoration exists before either adapter is shown.
     */
    val strategy = Strategy(
        view = recyclerView,
        theme = theme,
        listener = categoriesAdapter,
        isCategories = true,
    )
    val searchStrategy = Strategy(
        view = recyclerView,
        theme = theme,
        listener = searchAdapter,
        isCategories = false,
    )
    /**
     * Starts null, meaning neither decoration has been chosen yet; no code here sets it.
     */
    var currentStrategy: Strategy? = null

    class Strategy(
        view: RecyclerView,
        theme: HCTheme.CardTitleDescriptionTheme,
        private val listener: MarginItemDecoration.Listener,
        isCategories: Boolean,
    ) {

        val decoration: MarginItemDecoration

        init {
            val backgroundColor = theme.backgroundColor.getContrastColor()
            val horizontalPadding = view.context.resources.getDimensionPixelSize(
                R.dimen.hc_kb_search_bar_horizontal_padding
            )

            // The listener passed in is the adapter, so each adapter supplies the decoration's
            // callbacks.
            decoration = MarginItemDecoration(
                listener,
                true,
                24
            )
        }
    }
}
