/*
 * Hosts the knowledge-base pages (category list, category details, article, authentication) in one
 * child container and keeps one shared toolbar in step with the page on top. The child pages call
 * back through the listener interfaces. Title and menu reports go to onTitleChanged, which saves
 * them per type so restoreToolbarState can show them again after a page swap. Restriction reports
 * swap in the authentication page, and scroll reports show or hide the branding view. Each
 * navigation calls replaceFragment and then onFragmentReplaced, which posts a toolbar restore and
 * either reloads the configuration or pushes the current locale to the view model.
 */
package com.synevik.library.ui.screens.knowledge_base.base

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.goodayapps.widget.AvatarDrawable
import com.synevik.library.R
import com.synevik.library.base.BaseFragment
import com.synevik.library.databinding.FragmentHcBaseArticleDataBinding
import com.synevik.library.ui.models.knowledge_base.KbCategory
import com.synevik.library.ui.models.knowledge_base.KbSection
import com.synevik.library.ui.screens.knowledge_base.article.HcKbArticleFragment
import com.synevik.library.ui.screens.knowledge_base.article.HcKbArticleFragmentShowArticleMenuClosure
import com.synevik.library.ui.screens.knowledge_base.categories.details.HcKbCategoryDetailsFragment
import com.synevik.library.ui.screens.knowledge_base.categories.list.HcKbCategoriesFragment
import com.synevik.library.ui.screens.knowledge_base.restrictions.HcKbAuthenticationFragment
import com.synevik.library.ui.screens.url.HcUrlWrapper
import com.synevik.library.utils.bottom_menu.BottomMenuController
import com.synevik.library.utils.bottom_menu.BottomMenuDataItem
import com.synevik.library.utils.dialog.showBottomMenu
import com.synevik.library.utils.extensions.dpToPx
import com.synevik.library.utils.extensions.getContrastColor
import com.synevik.library.utils.extensions.removeFragment
import com.synevik.library.utils.extensions.loadFont
import com.synevik.library.utils.extensions.popAllBackStack
import com.synevik.library.utils.extensions.replaceFragment
import com.synevik.library.utils.views.kb_toolbar.HcToolbarMenuItem
import com.synevik.library.utils.views.kb_toolbar.HcToolbarSimple
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import top.defaults.drawabletoolbox.DrawableBuilder
import unnamed.BrandingViewClickListener
import unnamed.KbBaseFragmentAction
import unnamed.MenuItemClickListener

/**
 * Implements all four page listener interfaces, so each child page can call back into this
 * fragment directly. The toolbar, menus and back stack therefore live here and not in the pages.
 */
internal class HcKbBaseFragment :
    BaseFragment(),
    HcKbArticleFragment.Listener,
    HcKbCategoriesFragment.Listener,
    HcKbCategoryDetailsFragment.Listener,
    HcKbAuthenticationFragment.Listener {

    /**
     * Set in onCreateView and nulled in onDestroyView. The many binding!! uses below throw if they
     * run outside that window.
     */
    internal var binding: FragmentHcBaseArticleDataBinding? = null
    /**
     * Assigned in onAttach and cleared in onDetach, so it is null while the fragment is detached.
     */
    var listener: Listener? = null

    val viewModel: HcKbBaseViewModel by viewModel()
    /**
     * Written by onTitleChanged under the type a page reports. restoreToolbarState reads it under
     * the top child fragment's tag, so an entry is found only when a page's type equals its tag.
     */
    private val titles = mutableMapOf<String?, String>()
    /**
     * Same keying as titles. A missing entry is passed to showMenu as -1.
     */
    private val iconResIds = mutableMapOf<String?, Int>()

    /**
     * Resolved once under a synchronized lazy. The Koin scope is the fragment's own if it is a
     * KoinScopeComponent, otherwise the root scope. The parameters object is built now, but it is
     * invoked only when the wrapper is first resolved.
     */
    @OptIn(KoinInternalApi::class)
    internal val urlWrapper: HcUrlWrapper by KbBaseFragmentAction(this, 1).let { parameters ->
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val scope = if ((this as Any) is KoinScopeComponent) {
                (this as KoinScopeComponent).scope
            } else {
                getKoin().scopeRegistry.rootScope
            }
            scope.get<HcUrlWrapper>(HcUrlWrapper::class, null) { parameters.invoke() as ParametersHolder }
        }
    }

    /**
     * A Lazy built from KbBaseFragmentAction(this, 2). Its initializer runs on the first read of
     * value.
     */
    internal val extraValue = lazy(KbBaseFragmentAction(this, 2))

    companion object {
        // Builds the arguments read later by initViews, openArticle and the toolbar code.
        // article_name is stored as null, so the initial title becomes "", because
        // Bundle.getString returns the default for a null value. picker_mode is never set here, so
        // it reads as false for instances made by this factory.
        fun newInstance(
            isCategories: Boolean,
            forceApplyLocale: Boolean,
            articleUrl: String?,
            homeButtonVisible: Boolean = false
        ): HcKbBaseFragment {
            val fragment = HcKbBaseFragment()
            fragment.arguments = bundleOf(
                "article_url" to articleUrl,
                "article_name" to null,
                "type" to if (isCategories) "type_categories" else "type_preview",
                "home_button_visible" to homeButtonVisible,
                "force_apply_locale_from_url" to forceApplyLocale,
            )
            return fragment
        }
    }

    /**
     * Shows the authentication page with a fade, passing the restriction type as its "type"
     * argument. The pages report 0 for a password restriction and 1 for access.
     */
    override fun onRestrictionError(type: Int) {
        val fragment = HcKbAuthenticationFragment()
        fragment.arguments = bundleOf("type" to type)

        childFragmentManager.replaceFragment(
            R.id.pageContainer,
            fragment,
            "HcKbAuthenticationFragment",
            R.anim.hckb_fade,
            R.anim.hckb_fade
        )

        // If the authentication page is found under its tag, onFragmentReplaced reloads the
        // configuration and clears the child back stack instead of pushing the locale.
        onFragmentReplaced()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so the configuration is requested again after the view is
        // recreated.
        viewModel.loadConfig()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment is checked after the host context, so a listening parent fragment
        // wins over a listening activity.
        if (context is Listener) {
            listener = context
        }

        parentFragment?.let {
            if (it is Listener) {
                listener = it
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHcBaseArticleDataBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Observing with viewLifecycleOwner ends delivery at onDestroyView, so the observer never sees
     * a null binding from a destroyed view.
     */
    override fun onBindFlow() {
        val onConfigStateChanged = HcKbBaseFragmentOnBindFlow(this)
        viewModel.configState.observe(
            viewLifecycleOwner,
            HcKbBaseFragmentObserver(onConfigStateChanged)
        )
    }

    /**
     * Applies the theme's chat-area background and the theme colours to the toolbar, placeholder
     * and branding view.
     */
    override fun observeData() {
        val theme = themeController.theme

        val backgroundColor = theme.chatArea.backgroundColor
        binding!!.root.setBackgroundColor(backgroundColor)

        binding!!.toolbar.apply {
            titleGravity = HcToolbarSimple.TitleGravity.START
            colorizeViews(themeController)
        }

        binding!!.placeholder.applyTheme(themeController)
        binding!!.branding.setTheme(theme)
    }

    fun onReloadRequired() {
        viewModel.loadConfig()
    }

    /**
     * Only acts when branding is enabled. Otherwise the view keeps the GONE set in initViews. For
     * example, progress 0.96 shows the branding, while 0.95 or less hides it.
     */
    override fun onScrollProgressChanged(progress: Float) {
        if (viewModel.settingsRepository.isBrandingEnabled()) {
            binding!!.branding.visibility =
                if (progress > 0.95f) View.VISIBLE else View.GONE
        }
    }

    /**
     * picker_mode selects a close icon and close menu items instead of back ones. The menu is
     * built before the click handler is attached.
     */
    override fun initViews() {
        val isPicker = arguments?.getBoolean("picker_mode") ?: false
        val homeButtonVisible = arguments?.getBoolean("home_button_visible") ?: false

        binding!!.branding.apply {
            visibility =
                if (viewModel.settingsRepository.isBrandingEnabled()) View.VISIBLE else View.GONE
            setOnClickListener(BrandingViewClickListener(this, 1))
        }

        binding!!.toolbar.apply {
            title = arguments?.getString("article_name", "") ?: ""
            setHomeButtonVisible(homeButtonVisible)

            if (isPicker) {
                setHomeIcon(R.drawable.hc_legacy_close_button_drawable)
            } else {
                setHomeIcon(R.drawable.hc_legacy_back_button_drawable)
            }

            // A tap on home is handed to KbBaseFragmentAction with code 0.
            onHomeClick = { KbBaseFragmentAction(this@HcKbBaseFragment, 0).invoke() }

            setupToolbarMenu(this, isPicker)

            onMenuItemClick = { MenuItemClickListener(this@HcKbBaseFragment, 0).invoke(it) }
        }
    }

    /**
     * Re-applies the saved title and menu for a type and recomputes the home button. The button
     * shows when the pages can go back or when home_button_visible was requested.
     */
    fun restoreToolbarState(type: String?) {
        binding!!.apply {
            toolbar.title = titles[type] ?: ""
            toolbar.showMenu(iconResIds[type] ?: -1)
            toolbar.setHomeButtonVisible(canGoBack() || (arguments?.getBoolean("home_button_visible") ?: false))
        }
    }

    /**
     * A category opens its details with section id -1, that is, the whole category with no section
     * chosen.
     */
    override fun onCategoryClick(category: KbCategory) {
        childFragmentManager.replaceFragment(
            R.id.pageContainer,
            HcKbCategoryDetailsFragment.newInstance(category.title, category.id, -1),
            "HcKbCategoryDetailsFragment",
            R.anim.hckb_page_enter,
            R.anim.hckb_page_exit
        )

        onFragmentReplaced()
    }

    /**
     * A section opens the details of its parent category with an empty title and the section's id.
     */
    override fun onSectionClick(section: KbSection) {
        childFragmentManager.replaceFragment(
            R.id.pageContainer,
            HcKbCategoryDetailsFragment.newInstance("", section.categoryId, section.id),
            "HcKbCategoryDetailsFragment",
            R.anim.hckb_page_enter,
            R.anim.hckb_page_exit
        )

        onFragmentReplaced()
    }

    override fun onCategorySelected(articleId: Int) {
        openArticle(articleId, null)
    }

    // An article's link to another article of the knowledge base opens that one.
    override fun onArticleOpened(articleId: Int) = openArticle(articleId, null)

    /**
     * The url reaches the article page only when force_apply_locale_from_url is true; otherwise it
     * is null. onCategorySelected and onArticleOpened pass null, so from them the article always
     * gets a null url.
     */
    fun openArticle(articleId: Int, url: String?) {
        val articleUrl = if (arguments?.getBoolean("force_apply_locale_from_url") == true) {
            url
        } else {
            null
        }

        childFragmentManager.replaceFragment(
            R.id.pageContainer,
            HcKbArticleFragment.newInstance(articleId, articleUrl),
            "HcKbArticleFragment",
            R.anim.hckb_page_enter,
            R.anim.hckb_page_exit
        )

        onFragmentReplaced()
    }

    /**
     * Registers three menu sets under keys 1, 2 and 3. Item 500 is the language switch, which is
     * added only when the configuration is loaded and offers more than one language. While the
     * configuration is still null, no language item appears. Item 200 is close, item 1 opens the
     * article menu, and the last putMenu argument says whether to show that set now.
     */
    fun setupToolbarMenu(simple: HcToolbarSimple, isPicker: Boolean) {
        val menuItemsMap = simple.menuItems

        val config = viewModel.config
        val useLanguageSwitch = config != null && config.languages.size > 1
        if (isPicker) {
            simple.putMenu(
                1,
                emptyList(),
                menuItemsMap.isEmpty()
            )
            simple.putMenu(
                2,
                mutableListOf<HcToolbarMenuItem>().apply {
                    if (useLanguageSwitch) {
                        add(HcToolbarMenuItem(500, R.drawable.hckb_language_icon, tintEnabled = false))
                    }
                    add(HcToolbarMenuItem(200, R.drawable.hckb_close_icon, tintEnabled = false))
                },
                false
            )
            simple.putMenu(
                3,
                mutableListOf<HcToolbarMenuItem>().apply {
                    if (useLanguageSwitch) {
                        add(HcToolbarMenuItem(500, R.drawable.hckb_language_icon, tintEnabled = false))
                    }
                    add(HcToolbarMenuItem(1, R.drawable.hckb_article_menu_icon))
                    add(HcToolbarMenuItem(200, R.drawable.hckb_close_icon, tintEnabled = false))
                },
                menuItemsMap.isEmpty()
            )
        } else {
            val defaultItem = HcToolbarMenuItem.createBackItem()
            // Captured before key 1 is written, so set 1 is shown only when the toolbar had no
            // menus yet.
            val wasEmpty = menuItemsMap.isEmpty()
            // This writes straight into the toolbar's map. By the time set 3 is put,
            // menuItemsMap.isEmpty() is false and set 3 is not shown immediately.
            menuItemsMap[1] = listOf(defaultItem)
            if (wasEmpty) {
                simple.showMenu(1)
            }
            simple.putMenu(
                2,
                mutableListOf<HcToolbarMenuItem>().apply {
                    if (useLanguageSwitch) {
                        add(HcToolbarMenuItem(500, R.drawable.hckb_language_icon, tintEnabled = false))
                    }
                    add(HcToolbarMenuItem.createBackItem())
                },
                false
            )
            simple.putMenu(
                3,
                mutableListOf<HcToolbarMenuItem>().apply {
                    if (useLanguageSwitch) {
                        add(HcToolbarMenuItem(500, R.drawable.hckb_language_icon, tintEnabled = false))
                    }
                    add(HcToolbarMenuItem(1, R.drawable.hckb_article_menu_icon))
                    add(HcToolbarMenuItem.createBackItem())
                },
                menuItemsMap.isEmpty()
            )
        }
    }

    /**
     * Every navigation path calls this after replaceFragment.
     */
    fun onFragmentReplaced() {
        // Posted to the main looper so the restore runs after the current main-thread work. By
        // then the view may be gone, hence the binding check. With no child pages, the tag used is
        // "".
        Handler(Looper.getMainLooper()).post {
            if (binding != null) {
                restoreToolbarState(childFragmentManager.fragments.lastOrNull()?.tag ?: "")
            }
        }

        // With an authentication page present, the configuration reloads and the back stack is
        // emptied, and the locale push below is skipped.
        val fragment = childFragmentManager.findFragmentByTag("HcKbAuthenticationFragment")
        if ((fragment as HcKbAuthenticationFragment?) != null) {
            viewModel.loadConfig()
            childFragmentManager.popAllBackStack()
            return
        }

        // Sends the current locale code through onLinkClicked to viewModel.setLocale.
        onLinkClicked(viewModel.getLocaleUseCase.getLocale().currentLocale)
    }

    /**
     * Draws the current locale code in capitals, for example "en" as "EN", as the icon of language
     * item 500. It uses the main colour or the toolbar background, with a contrasting text colour.
     * At 22dp and density 2 the size is 44px, and the text size is 44 / 2.5 = 17.6px.
     */
    fun updateToolbarAvatar() {
        val initials = viewModel.getLocaleUseCase.getLocale().currentLocale.uppercase()
        val bgColor = if (themeController.theme.usesCustomMainColor()) {
            themeController.getMainColor()
        } else {
            themeController.colorDelegate
                .getColor("toolbarArea.backgroundColor")
        }
        val textColor = bgColor.getContrastColor()
        val context = requireContext()
        val sizePx = requireContext().dpToPx(22f)

        // Outlined square frame drawn on top of the avatar
        val imageBg = DrawableBuilder()
            .rectangle()
            .strokeWidth(context.dpToPx(1f))
            .strokeColor(textColor)
            .cornerRadius(context.dpToPx(4f))
            .build()

        val avatar = AvatarDrawable.Builder()
            .size(sizePx)
            .backgroundColor(bgColor)
            .volumetric(AvatarDrawable.Volumetric.NONE)
            .placeholder {
                textSize(sizePx / 2.5f)
                text(initials)
                textColor(textColor)
                typeface(loadFont(context, R.font.hc_font_medium))
            }
            .build()

        // The avatar comes first, so the outlined frame is drawn above it.
        val layers = listOf(avatar, imageBg)

        val layerDrawable = LayerDrawable(layers.toTypedArray())
        for (index in 0 until layers.size) {
            layerDrawable.setLayerInset(index, 0, 0, 0, 0)
            layerDrawable.setId(index, index)
            // Gravity 0 (NO_GRAVITY) with zero insets makes each layer fill the drawable's bounds.
            layerDrawable.setLayerGravity(index, 0)
            // Int.MIN_VALUE is LayerDrawable's undefined inset, so start and end fall back to the
            // left and right insets of 0.
            layerDrawable.setLayerInsetStart(index, Int.MIN_VALUE)
            layerDrawable.setLayerInsetEnd(index, Int.MIN_VALUE)
        }
        // Padding mode 0 is PADDING_MODE_NEST, and all padding is cleared so the icon keeps its
        // full size.
        layerDrawable.setPaddingMode(0)
        layerDrawable.setPadding(0, 0, 0, 0)
        layerDrawable.setPaddingRelative(0, 0, 0, 0)

        val drawable = layerDrawable

        binding!!.toolbar.setMenuItemIcon(500, drawable)
    }

    /**
     * Does nothing unless an article page is present. The menu offers copy-link and share, and the
     * closure bound to the article fragment handles the choice.
     */
    fun showArticleMenu() {
        val articleFragment = childFragmentManager.findFragmentByTag("HcKbArticleFragment") as HcKbArticleFragment?

        if (articleFragment != null) {
            val builder = BottomMenuController.Menu.Builder()
            builder.title = articleFragment.context?.getString(R.string.hckb_article_menu_title)

            val menuItems = mutableListOf<BottomMenuDataItem>().apply {
                add(BottomMenuDataItem.createForAction(BottomMenuDataItem.Action.COPY_ARTICLE_LINK))
                add(BottomMenuDataItem.createForAction(BottomMenuDataItem.Action.SHARE))
            }
            builder.setItems(menuItems)
            val menu = builder.build()

            articleFragment.context.showBottomMenu(
                menu,
                articleFragment.themeController,
                HcKbArticleFragmentShowArticleMenuClosure(articleFragment)
            )
        }
    }

    /**
     * Sets the title without animation and saves the title and icon under the type, so
     * restoreToolbarState can show them again later.
     */
    fun onTitleChanged(iconResId: Int, type: String, title: String) {
        binding!!.apply {
            toolbar.setTitleNoAnim(title)
            toolbar.setHomeButtonVisible(canGoBack() || (arguments?.getBoolean("home_button_visible") ?: false))
            toolbar.showMenu(iconResId)
        }.also {
            titles[type] = title
            iconResIds[type] = iconResId
        }
    }

    // The pages report their title and menu under three names; each goes to onTitleChanged.
    override fun setupToolbar(menu: Int, type: String, title: String) = onTitleChanged(menu, type, title)

    override fun onFragmentReady(menu: Int, type: String, title: String) = onTitleChanged(menu, type, title)

    override fun onPageOpened(menu: Int, type: String, title: String) = onTitleChanged(menu, type, title)

    // They report a password (0) or access (1) restriction under three names; each goes to onRestrictionError.
    override fun navigateToKbHome(type: Int) = onRestrictionError(type)

    override fun onFragmentMessage(code: Int) = onRestrictionError(code)

    override fun onAccessDenied(code: Int) = onRestrictionError(code)

    // And their scroll progress under three names; each goes to onScrollProgressChanged.
    override fun onScrolled(progress: Float) = onScrollProgressChanged(progress)

    override fun onArticleScrolled(progress: Float) = onScrollProgressChanged(progress)

    /** After a successful sign-in the password page goes and the configuration loads again. */
    override fun onAuthenticated() = onFragmentReplaced()

    /** Once the pages load, a password page left from an earlier attempt is taken away. */
    fun resetAfterAuth() {
        // Removal is skipped when no page carries the authentication tag.
        childFragmentManager.findFragmentByTag("HcKbAuthenticationFragment")?.let { childFragmentManager.removeFragment(it) }
    }

    /**
     * Whatever string arrives is treated as a locale and handed to setLocale. From
     * onFragmentReplaced, that string is the current locale code.
     */
    override fun onLinkClicked(url: String) {
        viewModel.setLocale(url)
    }

    interface Listener : BaseFragment.Listener
}
