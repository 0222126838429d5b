/*
 * Shows a knowledge-base category list with a search field above it, switching one RecyclerView
 * between a categories adapter and a search adapter. The view model's categories, search results
 * and state LiveData drive the screen. Each result replaces the matching adapter's items, swaps
 * the item decoration through RecyclerInitializerHelper and sets that adapter. Typing runs a
 * search, and an emptied or cleared field returns to the categories, reloading them only if
 * refresh() was called while search results were shown. Clicks and navigation go to a Listener
 * taken from the host context or the parent fragment.
 */
package com.synevik.library.ui.screens.knowledge_base.categories.list

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.synevik.library.R
import com.synevik.library.base.BaseFragment
import com.synevik.library.databinding.FragmentHckbCategoriesBinding
import com.synevik.library.ui.models.knowledge_base.KbCategory
import com.synevik.library.ui.models.knowledge_base.KbSearchItem
import com.synevik.library.ui.models.knowledge_base.KbSection
import com.synevik.library.ui.screens.knowledge_base.base.KbFragmentListener
import com.synevik.library.ui.screens.knowledge_base.base.KbRefreshableFragment
import com.synevik.library.ui.screens.knowledge_base.categories.list.adapters.CategoriesAdapter
import com.synevik.library.ui.screens.knowledge_base.categories.list.adapters.SearchAdapter
import com.synevik.library.ui.screens.knowledge_base.categories.list.helpers.RecyclerInitializerHelper
import com.synevik.library.utils.extensions.AccessRestrictionException
import com.synevik.library.utils.extensions.PasswordRequiredException
import com.synevik.library.utils.extensions.AttachScrollToProgressListener
import com.synevik.library.utils.extensions.getContrastColor
import com.synevik.library.utils.extensions.getSecondaryContrastColor
import com.synevik.library.utils.extensions.hideKeyboard
import com.synevik.library.utils.extensions.dpToPx
import com.synevik.library.utils.extensions.withAlpha
import com.synevik.library.utils.views.search_view.SearchScrollValueListener

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Converted from dp to pixels and passed to SearchScrollValueListener, whose hidden callback moves
 * the search field.
 */
private const val ANIMATION_FINGER_DISTANCE = 50F

class HcKbCategoriesFragment : BaseFragment(), KbRefreshableFragment {

    internal val viewModel by viewModel<HcKbCategoriesViewModel>()

    /**
     * Lazy, so it needs an attached context at first use. It outlives onDestroyView and is handed
     * to each new RecyclerInitializerHelper. Category clicks are forwarded to the fragment's
     * listener.
     */
    private val categoriesAdapter by lazy {
        CategoriesAdapter(requireContext(), true, themeController.getCardTitleDescriptionTheme(), HcKbCategoriesFragmentCreateCategoriesAdapterClosure(this))
    }

    /**
     * Same lifetime as categoriesAdapter. After each search result, its first row is the Header
     * item.
     */
    private val searchAdapter by lazy {
        SearchAdapter(requireContext(), true, themeController.getCardTitleDescriptionTheme(), HcKbCategoriesFragmentCreateSearchAdapterClosure(this))
    }

    /**
     * Created on first use from binding.rvItems, so its first use must come after onCreateView,
     * and recreated for each new view. It keeps the same adapters and decoration strategies
     * across both lists.
     */
    private var _recyclerInitializer: RecyclerInitializerHelper? = null

    /**
     * currentStrategy on this helper records which list is shown, and refresh() compares it with
     * strategy to tell the categories from the search results.
     */
    private val recyclerInitializer: RecyclerInitializerHelper
        get() = _recyclerInitializer ?: RecyclerInitializerHelper(binding.rvItems, themeController.getCardTitleDescriptionTheme(), categoriesAdapter, searchAdapter)
            .also { _recyclerInitializer = it }

    /**
     * Set in onAttach and cleared in onDetach. Every call on it is null-safe, so events that come
     * outside attachment are dropped.
     */
    internal var listener: Listener? = null

    // Set when a refresh is requested while the search results are shown
    private var reloadPending: Boolean = false

    internal var _binding: FragmentHckbCategoriesBinding? = null

    /**
     * Non-null only between onCreateView and onDestroyView, and it throws if read outside that
     * window.
     */
    internal val binding get() = _binding!!

    override fun initViews() {
        val context = requireContext()

        // Falls back to empty strings when the fragment has no tag or no title argument.
        listener?.setupToolbar(
            2,
            tag ?: "",
            arguments?.getString("title") ?: ""
        )

        binding.apply {
            rvItems.run {
                setLayoutManager(LinearLayoutManager(context))
                setHasFixedSize(true)
                // Touching the list takes focus from the search field. Returning false leaves the
                // touch to the RecyclerView, so scrolling still works.
                setOnTouchListener { _, _ ->
                    binding.searchField.clearFocus()
                    false
                }
                addOnScrollListener(
                    AttachScrollToProgressListener(this) {
                        listener?.onScrollProgressChanged(it)
                    }
                )
            }

            searchField.run {
                // An empty query is never sent to search and returns to the categories instead;
                // for example, deleting the last letter of "ab" calls refreshContent().
                afterTextChangedListener = {
                    if (it.isEmpty()) {
                        refreshContent()
                    } else {
                        viewModel.search(it)
                    }
                }

                // Only hides the keyboard. Returning false lets the default editor action still
                // run.
                editorActionListener = TextView.OnEditorActionListener { _, _, _ ->
                    context.hideKeyboard()
                    false
                }

                onInputClickListener = { }

                onFocusChangedListener = { }

                onClearIconClick = {
                    refreshContent()
                }
            }

            // When the listener reports hidden, the field moves up by its own height, so a 120 px
            // field goes to translationY -120. Otherwise it returns to 0.
            rvItems.addOnScrollListener(
                SearchScrollValueListener(
                    searchField.context.dpToPx(ANIMATION_FINGER_DISTANCE).toFloat()
                ) { hidden ->
                    searchField.translationY = if (hidden) -searchField.height.toFloat() else 0f
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requested for every new view, so a view recreated from the back stack loads the
        // categories again.
        viewModel.loadCategories()
    }

    /**
     * Only applies theme colors. The hint color is the text color at 60 percent alpha. The input
     * background is white whenever the theme uses a custom main color; otherwise it matches the
     * toolbar.
     */
    override fun observeData() {
        val theme = themeController.theme

        with(binding) {
            layout.setBackgroundColor(theme.chatArea.backgroundColor)
            placeholderArea.applyTheme(themeController)

            val hintColor = theme.messageArea.backgroundColor.getSecondaryContrastColor()

            val textColor = theme.messageArea.backgroundColor.getContrastColor()

            val inputBackgroundColor =
                if (themeController.theme.usesCustomMainColor()) Color.WHITE
                else theme.toolbarArea.backgroundColor

            searchField.run {
                setIconTint(hintColor)
                setIconClearTint(hintColor)
                setTextColor(textColor)
                setHintColor(textColor.withAlpha(0.6f))
                setInputBackgroundColor(inputBackgroundColor)
            }
        }
    }

    override fun onBindFlow() {
        // Observers are bound to viewLifecycleOwner, so they are removed with each view and added
        // again for the next one.
        viewModel.categoriesLiveData.observe(viewLifecycleOwner, ::onCategoriesLoaded)
        viewModel.searchResultsLiveData.observe(viewLifecycleOwner, ::onGotSearchResult)
        viewModel.stateLiveData.observe(viewLifecycleOwner, ::onStateChanged)
    }

    private fun onCategoriesLoaded(categories: List<KbCategory>) {
        with(binding) {
            categoriesAdapter.run {
                // Items are replaced as a whole and the entire list is redrawn.
                items.run {
                    clear()
                    addAll(categories)
                }
                notifyDataSetChanged()
            }

            val recycler = recyclerInitializer
            val strategy = recycler.strategy
            val recyclerView = recycler.recyclerView
            // The old decoration is removed before the new one is added, because otherwise
            // decorations would stack on every reload. currentStrategy then records that the
            // categories are shown.
            recycler.currentStrategy?.let { recyclerView.removeItemDecoration(it.decoration) }
            recyclerView.addItemDecoration(strategy.decoration)
            recycler.currentStrategy = strategy
            recyclerView.setAdapter(recycler.categoriesAdapter)
        }
    }

    private fun onGotSearchResult(results: List<KbSearchItem>) {
        with(binding) {
            // An empty result shows the nothing-found placeholder, but the search adapter is still
            // set and holds only the Header row.
            if (results.isEmpty()) {
                placeholderArea.showTitleAndImage(
                    placeholderArea.context.getString(R.string.hckb_search_nothing_found),
                    placeholderArea.context.getString(R.string.hckb_search_nothing_found_hint),
                    R.drawable.hckb_search_empty
                )
            }
            searchAdapter.run {
                items.let {
                    it.clear()
                    it.addAll(results)
                    // Header is inserted after the results, at index 0, so three results give four
                    // rows with Header first.
                    it.add(0, KbSearchItem.Header)
                }
                notifyDataSetChanged()
            }

            val recycler = recyclerInitializer
            val strategy = recycler.searchStrategy
            val recyclerView = recycler.recyclerView
            // The same decoration swap as for categories, but with searchStrategy. This makes
            // refresh() defer reloads until the field is emptied or cleared.
            recycler.currentStrategy?.let { recyclerView.removeItemDecoration(it.decoration) }
            recyclerView.addItemDecoration(strategy.decoration)
            recycler.currentStrategy = strategy
            recyclerView.setAdapter(recycler.searchAdapter)
        }
    }

    private fun onStateChanged(state: HcKbCategoriesViewState) {
        // Every state except Loading first hides the placeholder, so an Error or other state
        // replaces the loading view.
        if (state !is HcKbCategoriesViewState.Loading) {
            binding.placeholderArea.hideContent()
        }

        when (state) {
            HcKbCategoriesViewState.Loading -> {
                binding.placeholderArea.setLoading(true)
            }

            is HcKbCategoriesViewState.Error -> {
                // A password-required error calls navigateToKbHome with 0 and an access
                // restriction calls it with 1. Any other exception shows the error message in the
                // placeholder.
                when (state.exception) {
                    is PasswordRequiredException -> {
                        listener?.navigateToKbHome(0)
                    }

                    is AccessRestrictionException -> {
                        listener?.navigateToKbHome(1)
                    }

                    else -> {
                        binding.placeholderArea.showMessageResource(R.string.hckb_categories_error, null, null)
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * With a pending reload, it fetches the categories again and lets onCategoriesLoaded switch
     * the list back. Otherwise it shows the categories already loaded, without a request, and
     * hides the placeholder. The keyboard is hidden in both cases.
     */
    fun refreshContent() {
        if (reloadPending) {
            reloadPending = false
            viewModel.loadCategories()
        } else {
            val recycler = recyclerInitializer

            recycler.strategy.also {
                val recyclerView = recycler.recyclerView
                recycler.currentStrategy?.let { current -> recyclerView.removeItemDecoration(current.decoration) }
                recyclerView.addItemDecoration(it.decoration)
                recycler.currentStrategy = it
                recyclerView.setAdapter(recycler.categoriesAdapter)
            }
            binding.placeholderArea.hideContent()
        }

        context?.hideKeyboard()
    }

    /**
     * Reloads at once only while the categories list is shown. During a search it only sets
     * reloadPending, which refreshContent() consumes once the query is emptied or cleared.
     */
    override fun refresh() {
        if (recyclerInitializer.currentStrategy == recyclerInitializer.strategy) {
            viewModel.loadCategories()
        } else {
            reloadPending = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHckbCategoriesBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    /**
     * Both are cleared so that neither keeps the old view. The lazy adapters stay for the
     * fragment's lifetime.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _recyclerInitializer = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment is checked second, so when both the host and the parent implement
        // Listener, the parent wins.
        when (context) {
            is Listener -> listener = context
        }

        when (val parent = parentFragment) {
            is Listener -> listener = parent
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Only the three click callbacks must be implemented. Scroll progress, toolbar setup and home
     * navigation default to doing nothing.
     */
    interface Listener : KbFragmentListener {
        fun onCategoryClick(category: KbCategory)
        fun onSectionClick(section: KbSection)
        fun onCategorySelected(id: Int)

        fun onScrollProgressChanged(progress: Float) {}

        fun setupToolbar(menu: Int, type: String, title: String) {}

        fun navigateToKbHome(type: Int) {}
    }

    companion object
}
