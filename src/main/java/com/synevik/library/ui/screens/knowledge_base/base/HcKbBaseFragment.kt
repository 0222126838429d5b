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
import com.synevik.library.utils.extensions.contrastColor
import com.synevik.library.utils.extensions.dp
import com.synevik.library.utils.extensions.loadFont
import com.synevik.library.utils.extensions.popAllBackStack
import com.synevik.library.utils.extensions.replaceFragment
import com.synevik.library.utils.hcApp
import com.synevik.library.utils.views.toolbar.simple.HcToolbarMenuItem
import com.synevik.library.utils.views.toolbar.simple.HcToolbarSimple
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinScopeComponent
import top.defaults.drawabletoolbox.DrawableBuilder
import top.defaults.drawabletoolbox.LayerDrawableBuilder
import unnamed.BrandingViewClickListener
import unnamed.FragmentBackStackRunnable
import unnamed.KbBaseFragmentAction
import unnamed.MenuItemClickListener

class HcKbBaseFragment :
    BaseFragment(),
    HcKbArticleFragment.Listener,
    HcKbCategoriesFragment.Listener,
    HcKbCategoryDetailsFragment.Listener,
    HcKbAuthenticationFragment.Listener {

    private var binding: FragmentHcBaseArticleDataBinding? = null
    private var listener: Listener? = null

    val viewModel: HcKbBaseViewModel by viewModel()
    private val titles = mutableMapOf<String?, String>()
    private val iconResIds = mutableMapOf<String?, Int>()

    /**
     * Resolved lazily from the fragment's own Koin scope if it has one, otherwise from the app
     * root scope, so the lookup waits until first use.
     */
    private val urlWrapper: HcUrlWrapper by KbBaseFragmentAction(this, 1).let { parameters ->
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val scope = if ((this as Any) is KoinScopeComponent) {
                (this as KoinScopeComponent).scope
            } else {
                hcApp().scopeRegistry.rootScope
            }
            scope.get<HcUrlWrapper>(HcUrlWrapper::class, null, parameters)
        }
    }

    private val extraValue = lazy(KbBaseFragmentAction(this, 2))

    companion object {
        fun newInstance(
            isCategories: Boolean,
            forceApplyLocale: Boolean,
            articleUrl: String?,
            homeButtonVisible: Boolean = false
        ): HcKbBaseFragment {
            val fragment = HcKbBaseFragment()
            // article_name is always null here, so setupViews starts with an empty toolbar title
            // until a page reports one.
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

    override fun onAuthRequired(type: Int) {
        val fragment = HcKbAuthenticationFragment()
        fragment.arguments = bundleOf("type" to type)

        childFragmentManager.replaceFragment(
            R.id.pageContainer,
            fragment,
            "HcKbAuthenticationFragment",
            2130771984,
            2130771984
        )

        onFragmentReplaced()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loadConfig()

        setupFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The hosting context is checked first and a parent fragment second, so when both
        // implement Listener the parent fragment wins.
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
        // Cleared after the view is destroyed. Any binding!! access after this point, such as a
        // late scroll callback, throws.
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onBindFlow() {
        val onConfigStateChanged = HcKbBaseFragmentOnBindFlowClosure(
            1,
            this,
            HcKbBaseFragment::class.java,
            "onConfigStateChanged",
            "onConfigStateChanged(Lcom/synevik/library/ui/screens/knowledge_base/base/HcKbConfigViewState;)V",
            0
        )
        viewModel.configState.observe(
            viewLifecycleOwner,
            HcKbBaseFragmentSamAndroidxLifecycleObserverClosure0(onConfigStateChanged)
        )
    }

    override fun onApplyTheme() {
        val theme = themeController.theme

        val backgroundColor = theme.chatArea.backgroundColor
        binding!!.root.setBackgroundColor(backgroundColor)

        binding!!.toolbar.apply {
            setTitleGravity(HcToolbarSimple.TitleGravity.START)
            applyTheme(themeController)
        }

        binding!!.placeholder.applyTheme(themeController)
        binding!!.branding.setTheme(theme)
    }

    override fun onReloadRequired() {
        viewModel.loadConfig()
    }

    /**
     * Branding only shows once the content has scrolled past 95%, for example at progress 0.96 but
     * not at 0.9. When branding is disabled, the visibility set in setupViews is left as it is.
     */
    override fun onScrollProgressChanged(progress: Float) {
        if (viewModel.widgetSettings.get().isSyneVikBrandingEnabled) {
            binding!!.branding.visibility =
                if (progress > 0.95f) View.VISIBLE else View.GONE
        }
    }

    override fun setupViews() {
        val isPicker = arguments?.getBoolean("picker_mode") ?: false
        val homeButtonVisible = arguments?.getBoolean("home_button_visible") ?: false

        binding!!.branding.apply {
            visibility =
                if (viewModel.widgetSettings.get().isSyneVikBrandingEnabled) View.VISIBLE else View.GONE
            setOnClickListener(BrandingViewClickListener(this, 1))
        }

        binding!!.toolbar.apply {
            setTitle(arguments?.getString("article_name", "") ?: "")
            setHomeButtonVisible(homeButtonVisible)

            if (isPicker) {
                setHomeIcon(2131231215)
            } else {
                setHomeIcon(2131231205)
            }

            setOnHomeClick(KbBaseFragmentAction(this@HcKbBaseFragment, 0))

            setupToolbarMenu(this, isPicker)

            setOnMenuItemClick(MenuItemClickListener(this@HcKbBaseFragment, 0))
        }
    }

    /**
     * Toolbar state is looked up by the page type recorded in onTitleChanged. An unknown type
     * gives an empty title and menu id -1.
     */
    override fun restoreToolbarState(type: String?) {
        binding!!.apply {
            toolbar.setTitle(titles[type] ?: "")
            toolbar.showMenu(iconResIds[type] ?: -1)
            toolbar.setHomeButtonVisible(canGoBack() || (arguments?.getBoolean("home_button_visible") ?: false))
        }
    }

    override fun onCategoryClick(category: KbCategory) {
        childFragmentManager.replaceFragment(
            R.id.pageContainer,
            HcKbCategoryDetailsFragment.newInstance(category.title, category.categoryId, -1),
            "HcKbCategoryDetailsFragment",
            2130771980,
            2130771981
        )

        onFragmentReplaced()
    }

    override fun onSectionClick(section: KbSection) {
        childFragmentManager.replaceFragment(
            R.id.pageContainer,
            HcKbCategoryDetailsFragment.newInstance(null, section.categoryId, section.id),
            "HcKbCategoryDetailsFragment",
            2130771980,
            2130771981
        )

        onFragmentReplaced()
    }

    override fun onArticleClick(articleId: Int) {
        openArticle(articleId, null)
    }

    fun openArticle(articleId: Int, url: String?) {
        // The article URL is only forwarded when the fragment was created with forceApplyLocale;
        // otherwise the article fragment always gets null, even if a URL was given.
        val articleUrl = if (arguments?.getBoolean("force_apply_locale_from_url") == true) {
            url
        } else {
            null
        }

        childFragmentManager.replaceFragment(
            R.id.pageContainer,
            HcKbArticleFragment.newInstance(articleId, articleUrl),
            "HcKbArticleFragment",
            2130771980,
            2130771981
        )

        onFragmentReplaced()
    }

    /**
     * Each mode fills menu sets 1, 2 and 3. Set 3 adds the item with id 1 and width 60 on top of
     * set 2. The language item (id 500) appears in sets 2 and 3 only when the config lists more
     * than one language; with no config yet it is left out.
     */
    fun setupToolbarMenu(simple: HcToolbarSimple, isPicker: Boolean) {
        val menuItemsMap = simple.menuItemsMap

        val config = viewModel.config
        // config is null until loadConfig has finished, so calling this before then builds menus
        // without the language switch.
        val useLanguageSwitch = config != null && config.languages.size > 1
        if (isPicker) {
            simple.setMenu(
                1,
                emptyList(),
                menuItemsMap.isEmpty()
            )
            simple.setMenu(
                2,
                mutableListOf<HcToolbarMenuItem>().apply {
                    if (useLanguageSwitch) {
                        add(HcToolbarMenuItem(500, 2131231230, 28))
                    }
                    add(HcToolbarMenuItem(200, 2131231255, 28))
                },
                false
            )
            simple.setMenu(
                3,
                mutableListOf<HcToolbarMenuItem>().apply {
                    if (useLanguageSwitch) {
                        add(HcToolbarMenuItem(500, 2131231230, 28))
                    }
                    add(HcToolbarMenuItem(1, 2131231256, 60))
                    add(HcToolbarMenuItem(200, 2131231255, 28))
                },
                menuItemsMap.isEmpty()
            )
        } else {
            val defaultItem = HcToolbarMenuItem.createDefault()
            // Emptiness is captured before set 1 is stored, because storing it makes the map
            // non-empty and the later checks would then never show a menu.
            val wasEmpty = menuItemsMap.isEmpty()
            menuItemsMap[1] = listOf(defaultItem)
            if (wasEmpty) {
                simple.showMenu(1)
            }
            simple.setMenu(
                2,
                mutableListOf<HcToolbarMenuItem>().apply {
                    if (useLanguageSwitch) {
                        add(HcToolbarMenuItem(500, 2131231230, 28))
                    }
                    add(HcToolbarMenuItem.createDefault())
                },
                false
            )
            simple.setMenu(
                3,
                mutableListOf<HcToolbarMenuItem>().apply {
                    if (useLanguageSwitch) {
                        add(HcToolbarMenuItem(500, 2131231230, 28))
                    }
                    add(HcToolbarMenuItem(1, 2131231256, 60))
                    add(HcToolbarMenuItem.createDefault())
                },
                menuItemsMap.isEmpty()
            )
        }
    }

    fun onFragmentReplaced() {
        // Posted to the main looper instead of run inline, so it runs after the replaceFragment
        // transaction has been processed and the child back stack reflects the new page.
        Handler(Looper.getMainLooper()).post(FragmentBackStackRunnable(this, 0))

        val fragment = childFragmentManager.findFragmentByTag("HcKbAuthenticationFragment")
        // Any fragment tagged "HcKbAuthenticationFragment" in the page container stops the normal
        // path: the config is reloaded and the whole child back stack is popped, so the user is
        // not left behind the auth screen on back.
        if ((fragment as HcKbAuthenticationFragment?) != null) {
            viewModel.loadConfig()
            childFragmentManager.popAllBackStack()
            return
        }

        // Reached only when no auth fragment is present; the current locale string is passed to
        // onLinkClicked, which just forwards it to viewModel.setLocale.
        onLinkClicked(viewModel.localeSettings.get().locale)
    }

    fun updateToolbarAvatar() {
        // The locale string, uppercased, is used as the avatar text, so "en" is shown as "EN".
        val initials = viewModel.localeSettings.get().locale.uppercase()
        // The avatar fills with the custom main colour when the theme defines one, otherwise with
        // the toolbar background colour. The text and frame use a contrasting colour so they stay
        // readable on it.
        val bgColor = if (themeController.theme.usesCustomMainColor()) {
            themeController.mainColor()
        } else {
            themeController.colorResolver
                .resolve("toolbarArea.backgroundColor")
        }
        val textColor = bgColor.contrastColor()
        val context = requireContext()
        val sizePx = requireContext().dp(22f)

        // Outlined square frame drawn on top of the avatar
        val imageBgBuilder = DrawableBuilder()
        val properties = imageBgBuilder.a
        properties.R = sizePx
        properties.S = sizePx
        properties.d = 0
        properties.V = context.dp(1f)
        properties.W = textColor
        properties.n0 = textColor
        imageBgBuilder.b(context.dp(4f))
        val imageBg = imageBgBuilder.a()

        val avatarBuilder = AvatarDrawable.Builder()
        avatarBuilder.a = sizePx
        avatarBuilder.c = bgColor
        avatarBuilder.f = AvatarDrawable.Volumetric.NONE
        val placeholderBuilder = AvatarDrawable.Placeholder.Builder()
        // The text size is the avatar size divided by 2.5, so the 22dp avatar gets text of about
        // 8.8dp.
        placeholderBuilder.c = sizePx / 2.5f
        placeholderBuilder.a = initials
        placeholderBuilder.b = textColor
        val typeface = loadFont(context, 2131296262)
        avatarBuilder.h = AvatarDrawable.Placeholder(
            placeholderBuilder.a,
            placeholderBuilder.b,
            placeholderBuilder.c,
            typeface
        )
        val avatar = AvatarDrawable(avatarBuilder)

        val layerBuilder = LayerDrawableBuilder()
        val avatarLayer = LayerDrawableBuilder.Layer()
        avatarLayer.a = avatar
        val layers = layerBuilder.a
        // The order the layers are added sets their drawing order: the avatar goes first and the
        // outlined frame is drawn over it.
        layers.add(avatarLayer)
        val bgLayer = LayerDrawableBuilder.Layer()
        bgLayer.a = imageBg
        layers.add(bgLayer)

        val layerDrawable = LayerDrawable(layers.map { it.a }.toTypedArray())
        for (index in 0 until layers.size) {
            layerDrawable.setLayerInset(index, 0, 0, 0, 0)
            layerDrawable.setId(index, index)
            layerDrawable.setLayerGravity(index, 0)
            // Int.MIN_VALUE is the LayerDrawable marker for an undefined relative inset, so the
            // absolute insets of 0 set above are the ones that apply.
            layerDrawable.setLayerInsetStart(index, Int.MIN_VALUE)
            layerDrawable.setLayerInsetEnd(index, Int.MIN_VALUE)
        }
        layerDrawable.setPaddingMode(0)
        layerDrawable.setPadding(0, 0, 0, 0)
        layerDrawable.setPaddingRelative(0, 0, 0, 0)

        val drawableBuilder = DrawableBuilder()
        drawableBuilder.c = layerDrawable
        val drawable = drawableBuilder.a()

        // Replaces the icon of menu item 500, the language switch, so it only has an effect when
        // that item was added.
        binding!!.toolbar.replaceMenuIcon(500, drawable)
    }

    fun showArticleMenu() {
        // Nothing happens unless an article page is currently in the child fragment manager.
        val articleFragment = childFragmentManager.findFragmentByTag("HcKbArticleFragment") as HcKbArticleFragment?

        if (articleFragment != null) {
            val builder = BottomMenuController.Menu.Builder()
            builder.sheetTitle = articleFragment.context?.getString(2132018081)

            val menuItems = mutableListOf<BottomMenuDataItem>().apply {
                add(BottomMenuDataItem.of(BottomMenuDataItem.Action.COPY_ARTICLE_LINK))
                add(BottomMenuDataItem.of(BottomMenuDataItem.Action.SHARE))
            }
            builder.items(menuItems)
            val menu = builder.build()

            articleFragment.context.showBottomMenu(
                menu,
                articleFragment.themeController,
                HcKbArticleFragmentShowArticleMenuClosure(articleFragment)
            )
        }
    }

    /**
     * Title and menu icon are cached per page type, so restoreToolbarState can bring them back
     * when that page returns to the front. A repeated type overwrites the earlier entry.
     */
    override fun onTitleChanged(iconResId: Int, type: String, title: String) {
        binding!!.apply {
            toolbar.setTitleNoAnim(title)
            // The home button is shown whenever there is somewhere to go back to, or when the
            // fragment was created with homeButtonVisible.
            toolbar.setHomeButtonVisible(canGoBack() || (arguments?.getBoolean("home_button_visible") ?: false))
            toolbar.showMenu(iconResId)
        }.also {
            titles[type] = title
            iconResIds[type] = iconResId
        }
    }

    override fun onLinkClicked(url: String) {
        viewModel.setLocale(url)
    }

    interface Listener : BaseFragment.Listener
}
