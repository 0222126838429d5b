/*
 * Shows one knowledge-base category as a list and reports navigation events to a host.
 * onViewCreated calls loadCategory, which reads the category id from the arguments and asks the
 * view model for it. The view model's state and block LiveData, observed in onBeforeSetup, drive
 * onStateChanged (placeholder and host messages) and onCategoryLoaded (adapter contents and
 * scrolling to the requested section). The host listener comes from the attaching context or
 * parent fragment and receives scroll, ready, message and article-click callbacks. binding is set
 * only between onCreateView and onDestroyView, and every `binding!!` relies on being called inside
 * that window.
 */
package com.synevik.library.ui.screens.knowledge_base.categories.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.synevik.library.R
import com.synevik.library.base.BaseFragment
import com.synevik.library.databinding.FragmentHckbCategoryBinding
import com.synevik.library.ui.models.knowledge_base.CategoryDetailBlock
import com.synevik.library.ui.screens.knowledge_base.base.KbFragmentListener
import com.synevik.library.ui.screens.knowledge_base.base.KbRefreshableFragment
import com.synevik.library.ui.screens.knowledge_base.categories.details.adapters.CategoriesDetailsAdapter
import com.synevik.library.utils.extensions.AccessRestrictionException
import com.synevik.library.utils.extensions.PasswordRequiredException
import com.synevik.library.utils.extensions.AttachScrollToProgressListener
import com.synevik.library.utils.extensions.applyListStyle
import com.synevik.library.utils.extensions.resetRecyclerView
import com.synevik.library.utils.views.divider.MarginItemDecoration
import com.synevik.library.utils.views.placeholder.HcPlaceholderView.Companion.showLoading
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class HcKbCategoryDetailsFragment : BaseFragment(), KbRefreshableFragment {

    /**
     * Null whenever no view exists, so any access after onDestroyView throws through the `!!`
     * uses.
     */
    var binding: FragmentHckbCategoryBinding? = null

    private val viewModel: HcKbCategoryDetailsViewModel by viewModel()

    internal var listener: Listener? = null

    /**
     * -1 means no section to jump to. onCreate replaces it from the arguments, and
     * onCategoryLoaded scrolls only when it is above 0.
     */
    var sectionId: Int = -1

    /**
     * Lazy because requireContext needs an attached fragment. The adapter is built once per
     * fragment instance, so it and its maps outlive view recreation.
     */
    private val adapter: CategoriesDetailsAdapter by lazy {
        CategoriesDetailsAdapter(requireContext(), true, themeController.getCardTitleDescriptionTheme(), HcKbCategoryDetailsFragmentCreateCategoriesDetailsAdapterClosure(this))
    }

    override fun onBeforeSetup() {
        // Bound to viewLifecycleOwner so callbacks stop at onDestroyView, when binding becomes
        // null.
        viewModel.categoryLiveData.observe(viewLifecycleOwner, ::onCategoryLoaded)
        viewModel.stateLiveData.observe(viewLifecycleOwner, ::onStateChanged)
    }

    override fun initViews() {
        binding!!.apply {
            val step = resources.getDimensionPixelSize(R.dimen.hc_padding_normal)

            val theme = themeController.theme

            list.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = this@HcKbCategoryDetailsFragment.adapter

                addItemDecoration(MarginItemDecoration(this@HcKbCategoryDetailsFragment.adapter, true, 24))

                addOnScrollListener(AttachScrollToProgressListener(this) { dy ->
                    listener?.onScrolled(dy)
                })

                applyListStyle(step, step, -2302756, this@HcKbCategoryDetailsFragment.adapter)
            }

            container.setBackgroundColor(theme.chatArea.backgroundColor)

            // Uses an empty type string when the fragment has no tag.
            listener?.onFragmentReady(2, tag.orEmpty(), "")
        }
    }

    override fun observeData() {
        binding!!.apply {
            placeholder.applyTheme(themeController)
        }
    }

    /**
     * Splits blocks into top-level adapter rows and grouped runs. Example: [A(type 1), B(type 2,
     * storage 5), C(type 2, storage 7), D(type 0)] gives blocks = [A, D], sectionItems[5] = [B, C]
     * and expandedPositions[5] = -1; grouped blocks never enter adapter.blocks.
     */
    private fun onCategoryLoaded(blocks: List<CategoryDetailBlock>) {
        var scrollPosition = -1

        adapter.blocks.clear()

        var currentRowBlocks = mutableListOf<CategoryDetailBlock>()
        var currentRowCount = -1
        var isBuildingRow = false

        // Consecutive blocks with isVisible set are grouped under the rowCount of the first one
        blocks.forEach { block ->
            if (block.viewType == 2 && block.storageSectionId != null) {
                // A run starts only at the first qualifying block after a non-qualifying one, so
                // later blocks join it whatever their storageSectionId.
                if (!isBuildingRow) {
                    currentRowBlocks = mutableListOf()
                    currentRowCount = block.storageSectionId
                    isBuildingRow = true
                }

                currentRowBlocks.add(block)
            } else {
                // A non-qualifying block closes the open run before being added itself; a repeated
                // key overwrites the earlier run.
                if (isBuildingRow) {
                    adapter.sectionItems[currentRowCount] = currentRowBlocks
                    adapter.expandedPositions[currentRowCount] = -1

                    isBuildingRow = false
                    currentRowCount = -1
                }

                adapter.blocks.add(block)
            }
        }

        // Stores a run that lasts to the end of the list, which the loop never closes.
        if (isBuildingRow) {
            adapter.sectionItems[currentRowCount] = currentRowBlocks
            adapter.expandedPositions[currentRowCount] = -1
        }

        // Full refresh because the whole list was rebuilt.
        adapter.notifyDataSetChanged()

        if (sectionId > 0) {
            // Searches only top-level blocks for a type-1 block with this sectionId; no match
            // yields -1.
            scrollPosition = adapter.blocks.indexOfFirst { it.viewType == 1 && it.sectionId == sectionId }

            binding!!.list.scrollToPosition(scrollPosition)
        }
    }

    private fun onStateChanged(state: HcKbCategoryDetailsViewState) {
        binding!!.apply {
            // Every non-loading state hides the placeholder first, so Loaded and LoadedEmpty end
            // with it hidden.
            if (state !is HcKbCategoryDetailsViewState.Loading) {
                placeholder.hideContent()
            }

            when (state) {
                is HcKbCategoryDetailsViewState.Loading -> {
                    placeholder.showLoading()
                }
                is HcKbCategoryDetailsViewState.Error -> {
                    when (state.exception) {
                        is PasswordRequiredException -> {
                            // Password and access errors are left to the host as codes 0 and 1,
                            // with no placeholder message.
                            listener?.onFragmentMessage(0)
                        }
                        is AccessRestrictionException -> {
                            listener?.onFragmentMessage(1)
                        }
                        else -> {
                            placeholder.showMessageResource(R.string.hc_unknown_error_details, null)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun refresh() {
        loadCategory()
    }

    private fun loadCategory() {
        // A missing or non-Int argument becomes -1 and skips the request, leaving the current
        // state unchanged.
        val categoryId = (arguments?.get(ARGUMENT_CATEGORY_ID) as? Int) ?: -1

        if (categoryId < 0) {
            return
        }

        viewModel.getCategoryDetails(categoryId)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is Listener) {
            listener = context
        }

        // Checked after the context, so a listening parent fragment takes precedence over the
        // activity.
        if (parentFragment is Listener) {
            listener = parentFragment as Listener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps -1 when the argument is absent.
        this.sectionId = (arguments?.get(ARGUMENT_SECTION_ID) as? Int) ?: this.sectionId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_hckb_category, container, false).also {
            binding = FragmentHckbCategoryBinding.bind(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.list.resetRecyclerView()

        // Runs on every view creation, so a recreated view reloads the category.
        loadCategory()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The fragment can outlive its view, so the binding is dropped here.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()

        // Cleared here so the host is not called after detaching.
        listener = null
    }

    interface Listener : KbFragmentListener {
        /**
         * Receives the articleId of a tapped article block.
         */
        fun onCategorySelected(id: Int)

        fun onScrolled(progress: Float) {}

        fun onFragmentReady(menu: Int, type: String, title: String) {}

        fun onFragmentMessage(code: Int) {}
    }

    companion object {
        private const val ARGUMENT_CATEGORY_ID = "category_id"
        private const val ARGUMENT_SECTION_ID = "section_id"
        private const val ARGUMENT_CATEGORY_TITLE = "category_title"

        /**
         * Stores the id and section read back by loadCategory and onCreate.
         */
        fun newInstance(title: String, id: Int, sectionId: Int): HcKbCategoryDetailsFragment {
            return HcKbCategoryDetailsFragment().apply {
                arguments = bundleOf(
                    ARGUMENT_CATEGORY_ID to id,
                    ARGUMENT_SECTION_ID to sectionId,
                    ARGUMENT_CATEGORY_TITLE to title
                )
            }
        }
    }
}
