/*
 * Hosts the knowledge-base screens in one container, swapping child fragments for the category
 * list, category details, an article or an authentication screen. The view model's config load
 * drives everything through renderState. A Loaded state builds the toolbar and picks the first
 * child from the arguments, an error of the password or restriction kind shows authentication, and
 * LocaleChanged refreshes the children. Titles and toolbar icon layouts are cached per child tag,
 * so back-stack changes can put them back. In URL mode the URL goes to a wrapper whose listener
 * opens the resolved article, or hands the URL to openUrl.
 */
package com.synevik.library.ui.screens.knowledge_base.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.synevik.library.R
import com.synevik.library.base.BaseFragment
import com.synevik.library.databinding.FragmentHcBaseArticleDataBinding
import com.synevik.library.ui.models.knowledge_base.KbCategory
import com.synevik.library.ui.models.knowledge_base.KbSection
import com.synevik.library.ui.models.knowledge_base.hasLocales
import com.synevik.library.ui.screens.knowledge_base.article.HcKbArticleFragment
import com.synevik.library.ui.screens.knowledge_base.categories.details.HcKbCategoryDetailsFragment
import com.synevik.library.ui.screens.knowledge_base.categories.list.HcKbCategoriesFragment
import com.synevik.library.ui.screens.knowledge_base.restrictions.HcKbAuthenticationFragment
import com.synevik.library.ui.screens.url.HcUrlWrapper
import com.synevik.library.utils.extensions.AccessRestrictionException
import com.synevik.library.utils.extensions.PasswordRequiredException
import com.synevik.library.utils.extensions.createTextDrawable
import com.synevik.library.utils.extensions.dpToPx
import com.synevik.library.utils.extensions.getContrastColor
import com.synevik.library.utils.extensions.getCurrentTag
import com.synevik.library.utils.extensions.getFragmentByTag
import com.synevik.library.utils.extensions.openBrandingUrl
import com.synevik.library.utils.extensions.openUrl
import com.synevik.library.utils.extensions.popBackStackSafe
import com.synevik.library.utils.extensions.replaceFragment
import com.synevik.library.utils.locale_picker.KbLocalePickerDialog
import com.synevik.library.utils.views.kb_toolbar.HcToolbarMenuItem
import com.synevik.library.utils.views.kb_toolbar.HcToolbarSimple
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.b

/**
 * A base helpcenter fragment holder.
 */
internal class HcKbBaseArticleFragment : BaseFragment(),
    HcKbArticleFragment.Listener,
    HcKbCategoriesFragment.Listener,
    HcKbCategoryDetailsFragment.Listener,
    HcKbAuthenticationFragment.Listener {
    companion object {

        /**
         * Argument keys. ARG_TYPE decides which child setupFromArguments shows first, and
         * ARG_PICKER_MODE switches the toolbar between the picker and default menu sets.
         */
        private const val ARG_TYPE = "type"
        private const val ARG_ARTICLE_ID = "article_id"
        private const val ARG_ARTICLE_NAME = "article_name"
        private const val ARG_ARTICLE_URL = "article_url"
        private const val ARG_PICKER_MODE = "picker_mode"

        /**
         * TYPE_CATEGORIES is also the fallback in setupFromArguments when ARG_TYPE is missing or
         * is not a String.
         */
        private const val TYPE_CATEGORIES = "type_categories"
        private const val TYPE_PREVIEW = "type_preview"

        /**
         * Creates a new instance of this fragment.
         */
        fun newCategoriesInstance(): HcKbBaseArticleFragment {
            // Only the type is stored, so ARG_ARTICLE_URL is absent and the URL wrapper is never
            // called for this instance.
            return HcKbBaseArticleFragment().apply {
                arguments = bundleOf(
                    ARG_TYPE to TYPE_CATEGORIES
                )
            }
        }

        /**
         * Creates a new instance of this fragment.
         */
        fun newPreviewInstance(
            id: Int,
            name: String? = null,
            isPickerMode: Boolean = false
        ): HcKbBaseArticleFragment {
            // The id is read back with an Int cast in setupFromArguments, and the name becomes the
            // first toolbar title in setupViews.
            return HcKbBaseArticleFragment().apply {
                arguments = bundleOf(
                    ARG_ARTICLE_ID to id,
                    ARG_ARTICLE_NAME to name,
                    ARG_TYPE to TYPE_PREVIEW,
                    ARG_PICKER_MODE to isPickerMode
                )
            }
        }

        /**
         * Creates a new instance of this fragment.
         */
        fun newUrlInstance(articleUrl: String, name: String? = null): HcKbBaseArticleFragment {
            // This uses the categories type, so the category list is shown first and the URL is
            // then passed to the wrapper, which may open an article on top of the list.
            return HcKbBaseArticleFragment().apply {
                arguments = bundleOf(
                    ARG_ARTICLE_URL to articleUrl,
                    ARG_ARTICLE_NAME to name,
                    ARG_TYPE to TYPE_CATEGORIES
                )
            }
        }
    }

    /**
     * Resolved in onAttach; of its members only onCloseClick is called from this class.
     */
    interface Listener : BaseFragment.Listener

    /**
     * Null outside the view lifecycle; binding throws if read then, so every callback here that
     * touches binding expects a live view.
     */
    private var _binding: FragmentHcBaseArticleDataBinding? = null
    private val binding get() = _binding!!

    private val viewModel by viewModel<HcKbBaseArticleViewModel>()
    private val urlWrapper by inject<HcUrlWrapper> { b(requireContext()) }

    /**
     * Lazy, so the same listener object is passed to the wrapper on every setupFromArguments run.
     */
    private val urlListener: HcUrlWrapper.Listener by lazy { createUrlListener() }

    /**
     * Both maps are keyed by the current child tag. They are filled by onTitleChanged and
     * setToolbarIcon, read back in onBackStackChanged, pruned in resetNavigation and emptied by
     * clearToolbarCaches.
     */
    private val titles = mutableMapOf<String?, String>()
    private val toolbarIcons = mutableMapOf<String?, Int>()

    private var listener: Listener? = null

    private fun createUrlListener() = object : HcUrlWrapper.Listener {
        // The wrapper resolved the URL to an article id, so the article is pushed and the loading
        // placeholder is dropped.
        override fun onPostLoading(articleId: Int, organization: String, originalUrl: String) {
            showArticle(articleId)
            binding.placeholderView.hide()
        }

        override fun onError(url: String, exception: Exception?): Boolean {
            binding.placeholderView.hide()
            // The URL is opened with openUrl only when it differs from the URL this fragment was
            // created with; a failure on the argument URL itself just hides the placeholder. It
            // returns true in both cases.
            if (url != arguments?.getString(ARG_ARTICLE_URL)) {
                context?.openUrl(url)
            }
            return true
        }

        override fun onInvalidUrl(url: String) {
            context?.openUrl(url)
        }

        override fun onLoading() {
            binding.placeholderView.showLoading()
        }

        override fun onFinish() {
            binding.placeholderView.hide()
        }
    }

    //region CREATION & DESTRUCTION

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHcBaseArticleDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is checked second, so it replaces the activity as listener when both
        // implement Listener.
        if (context is Listener) listener = context
        if (parentFragment is Listener) listener = parentFragment as Listener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the config load whose states arrive in renderState; content is only set up once
        // the Loaded state comes back.
        viewModel.loadConfig()
        listenBackStack(true)
    }

    //endregion

    override fun applyTheme() {
        val themeSettings = themeController.getTheme()
        val backgroundColor = themeSettings.chatArea.backgroundColor
        binding.run {
            contentContainer.setBackgroundColor(backgroundColor)
            toolbarView.run {
                setTitleGravity(HcToolbarSimple.TitleGravity.START)
                applyTheme(themeController)
            }
            placeholderView.setThemeController(themeController)
            hcBrandingView.setTheme(themeSettings)
        }
    }

    override fun setupViews() {
        // getBoolean gives false when the key is absent, so only preview instances created with
        // isPickerMode true run in picker mode.
        val isPickerMode = arguments?.getBoolean(ARG_PICKER_MODE) == true

        binding.hcBrandingView.run {
            visibility = if (viewModel.getWidgetSettings().isBrandingVisible()) {
                View.VISIBLE
            } else View.GONE

            // The branding link opens only while the view is fully opaque (alpha exactly 1f).
            setOnClickListener { brandingView ->
                if (brandingView.alpha == 1f) {
                    context.openBrandingUrl()
                }
            }
        }

        binding.toolbarView.run {
            // get returns Any?, so the safe cast with an empty fallback gives a blank title when
            // no name was passed.
            setTitle(arguments?.get(ARG_ARTICLE_NAME) as? String ?: "")

            setHomeButtonVisible(isPickerMode)
            if (isPickerMode) {
                setHomeIcon(R.drawable.hc_ic_picker_home)
            }

            setOnHomeClick { handleHomeClick() }

            // Runs before the config has loaded; setupFromArguments calls it again after Loaded,
            // which lets the language item appear once locales are known.
            configureToolbar(this, isPickerMode)

            setOnMenuItemClick { id -> handleMenuClick(id) }
        }
    }

    override fun clearToolbarCaches() {
        titles.clear()
        toolbarIcons.clear()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.getConfigState().observe(viewLifecycleOwner, ::renderState)
    }

    override fun refreshContent() {
        super.refreshContent()
        // An existing authentication child means that screen is up, so refreshing reloads the
        // config and pops it. Otherwise the current locale is re-applied through changeLocale.
        val authFragment =
            childFragmentManager.getFragmentByTag("HcKbAuthenticationFragment") as HcKbAuthenticationFragment?
        if (authFragment != null) {
            viewModel.loadConfig()
            childFragmentManager.popBackStackSafe()
        } else {
            onLocaleSelected(viewModel.getCurrentLocale())
        }
    }

    override fun onBackStackChanged() {
        super.onBackStackChanged()

        restoreTitle()
        restoreToolbarIcon()

        val isPickerMode = arguments?.getBoolean(ARG_PICKER_MODE) == true
        // The home button shows when there is something to go back to, and stays visible in picker
        // mode even at the root.
        binding.toolbarView.setHomeButtonVisible(hasBackStack() || isPickerMode)
    }

    fun resetNavigation() {
        // Pops every fragment above the root one
        val fragments = childFragmentManager.fragments

        // The loop starts at index 1, so fragments[0] is kept. For each fragment above it, its
        // cached title and icon are dropped by tag. With three children, the loop runs twice, for
        // indices 1 and 2.
        for (i in 1 until fragments.size) {
            val fragment = fragments[i]
            childFragmentManager.n1()

            toolbarIcons.remove(fragment.tag)
            titles.remove(fragment.tag)
        }

        // After the pops, layout 2 is selected and cached under the new current tag, and the title
        // is reset to the config title with no home button.
        setToolbarIcon(2)
        refreshContent()

        binding.toolbarView.run {
            val data = viewModel.getConfigData()
            setTitle(data?.title ?: "")
            setHomeButtonVisible(false)
            setTitleGravity(HcToolbarSimple.TitleGravity.START)
        }
    }

    private fun renderState(state: HcKbConfigViewState) {
        // Every state except Loading hides the placeholder first, so the Error branch's showError
        // starts from a hidden view.
        if (state !is HcKbConfigViewState.Loading) {
            binding.placeholderView.hide()
        }

        when {
            state == HcKbConfigViewState.Loading -> {
                binding.placeholderView.showLoading()
            }
            state == HcKbConfigViewState.LocaleChanged -> {
                reloadChildren()
            }
            state is HcKbConfigViewState.Loaded -> {
                initContent()
            }
            state is HcKbConfigViewState.Error -> {
                val error = state.exception
                when (error) {
                    is PasswordRequiredException -> {
                        // Authentication type 0 is used for a required password and 1 for an
                        // access restriction; both go to HcKbAuthenticationFragment.newInstance.
                        showAuthentication(0)
                    }
                    is AccessRestrictionException -> {
                        showAuthentication(1)
                    }
                    else -> {
                        binding.placeholderView.showError(R.string.hc_kb_error)
                    }
                }
            }
        }
    }

    private fun initContent() {
        setupFromArguments()
        updateToolbarStyle()
    }

    override fun onTitleChanged(title: String) {
        binding.toolbarView.run {
            setTitleNoAnim(title)
            setHomeButtonVisible(hasBackStack() || arguments?.getBoolean(ARG_PICKER_MODE) == true)
        }
        // Stored under the current child's tag so restoreTitle can show it again when the back
        // stack returns to that child.
        titles[childFragmentManager.getCurrentTag()] = title
    }

    override fun setToolbarIcon(iconId: Int) {
        binding.toolbarView.selectMenuLayout(iconId)
        // Cached per tag in the same way as titles, for restoreToolbarIcon.
        toolbarIcons[childFragmentManager.getCurrentTag()] = iconId
    }

    override fun onBrandingOffset(offset: Float) {
        if (viewModel.getWidgetSettings().isBrandingVisible()) {
            // Branding shows only past 0.95: an offset of 0.96 shows it, and 0.95 hides it. When
            // branding is disabled, this is skipped and setupViews' GONE stays.
            binding.hcBrandingView.visibility = if (offset > 0.95f) {
                View.VISIBLE
            } else View.GONE
        }
    }

    /**
     * Nothing is done with the loaded article URL here.
     */
    override fun onArticleLoaded(articleUrl: String) {}

    override fun onRetry() = viewModel.loadConfig()

    override fun onArticleSelected(articleId: Int) {
        showArticle(articleId)
    }

    override fun onCategorySelected(category: KbCategory) {
        // A sectionId of -1 opens the details at category level, with the category name as title.
        openCategoryDetails(categoryId = category.id, sectionId = -1, title = category.name)
    }

    override fun onSectionClick(section: KbSection) {
        // No title is passed for a section, so the details screen gets a null title.
        openCategoryDetails(categoryId = section.categoryId, sectionId = section.id, title = null)
    }

    override fun onLocaleSelected(locale: String) {
        viewModel.changeLocale(locale)
    }

    /**
     * Type 0 or 1 comes from renderState, and it is also accepted through the listener interface.
     */
    override fun showAuthentication(type: Int) {
        childFragmentManager.replaceFragment(
            containerId = R.id.hc_kb_fragment_container,
            fragment = HcKbAuthenticationFragment.newInstance(type),
            tag = "HcKbAuthenticationFragment",
            enterAnim = R.anim.hc_fade_in,
            exitAnim = R.anim.hc_fade_in,
        )
        refreshContent()
    }

    private fun restoreToolbarIcon() {
        val icon = toolbarIcons[childFragmentManager.getCurrentTag()]
        // -1 is passed to selectMenuLayout when nothing is cached for the current tag.
        binding.toolbarView.selectMenuLayout(icon ?: -1)
    }

    private fun restoreTitle() {
        binding.toolbarView.setTitle(titles[childFragmentManager.getCurrentTag()] ?: "")
    }

    private fun updateToolbarStyle() {
        // The badge text is the uppercased locale code; for example "en" becomes "EN".
        val language = viewModel.getCurrentLocale().uppercase()

        // The badge fill is the main color when the theme uses it, or else the toolbar background
        // color. The badge text uses the contrast color of that fill.
        val textColor =
            if (themeController.useMainColor()) {
                themeController.getMainColor()
            } else {
                themeController.getColor("toolbarArea.backgroundColor")
            }

        val badgeTextColor = textColor.getContrastColor()

        // Draws a 22dp text badge and places it on menu item 500, the language button that
        // configureToolbar adds and handleMenuClick maps to the locale picker.
        val icon = requireContext().createTextDrawable(
            requireContext().dpToPx(22),
            badgeTextColor,
            textColor,
            language
        )

        binding.toolbarView.setMenuItemIcon(500, icon)
    }

    private fun configureToolbar(toolbarView: HcToolbarSimple, isPickerMode: Boolean) {
        // Decides whether language item 500 is added to layouts 2 and 3.
        val categoriesDataExists = viewModel.getConfigData().hasLocales()

        // Picker mode leaves layout 1 empty and ends layouts 2 and 3 with the picker item. The
        // default mode puts the default item in layout 1 and uses it where picker mode uses the
        // picker item. Layout 3 adds the extra item in both modes.
        if (isPickerMode) {
            toolbarView.setMenuItems(1,
                emptyList()
            )

            toolbarView.updateMenuItems(
                2, mutableListOf<HcToolbarMenuItem>().apply {
                    if (categoriesDataExists) {
                        add(
                            HcToolbarMenuItem(
                                id = 500,
                                iconRes = R.drawable.hc_ic_language,
                                isTextButton = false
                            )
                        )
                    }
                    add(HcToolbarMenuItem.pickerItem())
                }, false
            )

            toolbarView.setMenuItems(3,
                mutableListOf<HcToolbarMenuItem>().apply {
                    if (categoriesDataExists) {
                        add(
                            HcToolbarMenuItem(
                                id = 500,
                                iconRes = R.drawable.hc_ic_language,
                                isTextButton = false
                            )
                        )
                    }
                    add(HcToolbarMenuItem.extraItem())
                    add(HcToolbarMenuItem.pickerItem())
                }
            )
        } else {
            toolbarView.setMenuItem(
                1,
                HcToolbarMenuItem.defaultItem()
            )

            toolbarView.updateMenuItems(
                2, mutableListOf<HcToolbarMenuItem>().apply {
                    if (categoriesDataExists) {
                        add(
                            HcToolbarMenuItem(
                                id = 500,
                                iconRes = R.drawable.hc_ic_language,
                                isTextButton = false
                            )
                        )
                    }
                    add(HcToolbarMenuItem.defaultItem())
                }, false
            )

            toolbarView.setMenuItems(3,
                mutableListOf<HcToolbarMenuItem>().apply {
                    if (categoriesDataExists) {
                        add(
                            HcToolbarMenuItem(
                                id = 500,
                                iconRes = R.drawable.hc_ic_language,
                                isTextButton = false
                            )
                        )
                    }
                    add(HcToolbarMenuItem.extraItem())
                    add(HcToolbarMenuItem.defaultItem())
                }
            )
        }
    }

    private fun handleHomeClick() {
        activity?.onBackPressedDispatcher?.l()
    }

    private fun handleMenuClick(id: Int) {
        when (id) {
            // Ids 1 and 200 reload the article, 500 opens the locale picker and 140 asks the
            // listener to close; any other id is ignored.
            1, 200 -> refreshArticle()
            500 -> showLocalePicker()
            140 -> listener?.onCloseClick()
        }
    }

    private fun setupFromArguments() {
        val isPickerMode = arguments?.getBoolean(ARG_PICKER_MODE) == true

        binding.toolbarView.run {
            configureToolbar(this, isPickerMode)
        }

        // A missing or non-String type falls back to the categories flow.
        when (arguments?.get(ARG_TYPE) as? String ?: TYPE_CATEGORIES) {
            TYPE_CATEGORIES -> {
                showCategories(viewModel.getConfigData()?.title)
                // Only URL instances carry ARG_ARTICLE_URL; the listener is set before handleUrl
                // so its callbacks reach this fragment.
                arguments?.getString(ARG_ARTICLE_URL)?.let { articleUrl ->
                    urlWrapper.setListener(urlListener)
                    urlWrapper.handleUrl(this, articleUrl)
                }
            }
            TYPE_PREVIEW -> {
                // A missing id is passed to the article screen as -1.
                showArticle(arguments?.get(ARG_ARTICLE_ID) as? Int ?: -1)
            }
        }
    }

    private fun showCategories(title: String?) {
        childFragmentManager.replaceFragment(
            containerId = R.id.hc_kb_fragment_container,
            fragment = HcKbCategoriesFragment.newInstance(title),
            tag = "HcKbCategoriesFragment"
        )
        // Each child switch is followed by refreshContent, as in showArticle, openCategoryDetails
        // and showAuthentication.
        refreshContent()
    }

    private fun showArticle(id: Int) {
        childFragmentManager.replaceFragment(
            containerId = R.id.hc_kb_fragment_container,
            fragment = HcKbArticleFragment.newInstance(id),
            tag = "HcKbArticleFragment",
            enterAnim = R.anim.hc_slide_in_right,
            exitAnim = R.anim.hc_slide_out_left,
        )
        refreshContent()
    }

    /**
     * Nothing happens when no article child is present.
     */
    private fun refreshArticle() {
        val articleFragment =
            childFragmentManager.getFragmentByTag("HcKbArticleFragment") as HcKbArticleFragment?
        articleFragment?.reload()
    }

    private fun showLocalePicker() {
        // When no config has loaded, an empty locale list is shown; picking a code goes through
        // onLocaleSelected to the view model.
        KbLocalePickerDialog(
            themeController,
            viewModel.getConfigData()?.locales.orEmpty(),
            viewModel.getCurrentLocale(),
            { code -> onLocaleSelected(code) }
        ).show(childFragmentManager, "KbLocalePickerDialog")
    }

    private fun openCategoryDetails(categoryId: Int, sectionId: Int, title: String?) {
        childFragmentManager.replaceFragment(
            containerId = R.id.hc_kb_fragment_container,
            fragment = HcKbCategoryDetailsFragment.newInstance(
                categoryId,
                sectionId,
                title
            ),
            tag = "HcKbCategoryDetailsFragment",
            enterAnim = R.anim.hc_slide_in_right,
            exitAnim = R.anim.hc_slide_out_left
        )
        refreshContent()
    }

    private fun reloadChildren() {
        // The language badge is redrawn first for the new locale. After that, only children that
        // implement KbRefreshableFragment are refreshed.
        updateToolbarStyle()
        childFragmentManager.fragments.forEach { fragment ->
            (fragment as? KbRefreshableFragment)?.refresh()
        }
    }
}
