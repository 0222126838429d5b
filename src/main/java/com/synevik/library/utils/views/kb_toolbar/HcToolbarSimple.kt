/*
 * Implements a toolbar view with a home button, a title and a row of menu icons, colored by the
 * theme controller. Menus are stored per integer key in menuItems, and showMenu inflates one view
 * per item of the chosen key into menuContainer in list order. Child index i therefore matches
 * item i of menuItems[currentKey], and colorizeViews and setMenuItemIcon rely on that match.
 * Clicks on the home button, the title and the menu icons go to three replaceable callback
 * properties. With a centered title, the margins are rebalanced once the menu has real widths.
 */
package com.synevik.library.utils.views.kb_toolbar

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.synevik.library.R
import com.synevik.library.utils.extensions.dpToPx
import com.synevik.library.utils.extensions.getContrastColor
import com.synevik.library.utils.extensions.showAnimated
import com.synevik.library.utils.extensions.showToast
import com.synevik.library.utils.theme_controller.ThemeController
import kotlin.math.max

internal class HcToolbarSimple(
        context: Context?, attrs: AttributeSet?
) : LinearLayout(context, attrs), ThemeController.Listener {

    enum class TitleGravity {
        START, CENTER
    }

    /**
     * The setter writes straight into titleView, so the view must already be found, which init
     * does before anything else.
     */
    var title: CharSequence = ""
        set(value) {
            field = value
            titleView.text = value
        }

    /**
     * Set true only while setTitleNoAnim assigns the title.
     */
    var forceStopAnimation = false

    /**
     * Read by showMenu to decide whether to call showAnimated(250) on the rebuilt menu.
     */
    var needToShowAnimation = true

    /**
     * START gives a fixed 16dp start margin and no end margin. CENTER hands the margins to
     * updateTitleMargins, which depends on measured widths.
     */
    var titleGravity: TitleGravity = TitleGravity.START
        set(value) {
            field = value
            when (value) {
                TitleGravity.START -> {
                    val params = titleView.layoutParams as ConstraintLayout.LayoutParams
                    params.marginStart = context.dpToPx(16)
                    params.marginEnd = 0
                    titleView.layoutParams = params
                    titleView.gravity = Gravity.START
                }
                TitleGravity.CENTER -> {
                    titleView.gravity = Gravity.CENTER
                    updateTitleMargins()
                }
            }
        }

    /**
     * Maps a menu key to its ordered items. Replacing the list of the key already shown does not
     * rebuild its views (see showMenu).
     */
    internal val menuItems = mutableMapOf<Int, List<HcToolbarMenuItem>>()

    /**
     * White until colorizeViews sets it to the contrast color of the background; used by items
     * with no tintColor of their own.
     */
    private var tintColor: Int = Color.WHITE

    /**
     * Keyed by itemId. An entry here takes precedence over iconRes whenever a view is built, and
     * it persists across menu switches.
     */
    private val menuIcons = SparseArray<Drawable>()

    private val titleView: TextView
    private val homeButton: ImageView
    private val menuContainer: LinearLayout
    private val dividerView: View

    /**
     * Starts at 0; colorizeViews and setMenuItemIcon use it to find the items behind the current
     * children.
     */
    private var currentKey: Int = 0

    private var rippleDrawable: Drawable? = null

    // Each call yields a fresh copy so views don't share drawable state
    private val rippleDrawableNew: Drawable?
        get() = rippleDrawable?.mutate()?.constantState?.newDrawable()

    /**
     * The views must be found before initListeners, because its titleGravity assignment touches
     * titleView's layout params.
     */
    init {
        View.inflate(context, R.layout.hc_toolbar_simple, this)
        titleView = findViewById(R.id.toolbar_title)
        homeButton = findViewById(R.id.toolbar_home)
        menuContainer = findViewById(R.id.toolbar_menu)
        dividerView = findViewById(R.id.toolbar_divider)
        initListeners()
        applyAttributes(attrs)
    }

    /**
     * Reserves the larger side width on both sides. Example: home 48px and menu 96px give offset
     * 96, marginStart 48 and marginEnd 0, so 96px is kept on each side and the text centers on the
     * whole bar. The widths are 0 before layout.
     */
    private fun updateTitleMargins() {
        val leftOffset = if (homeButton.visibility == View.VISIBLE) homeButton.width else 0
        val rightOffset = menuContainer.width
        val offset = max(leftOffset, rightOffset)

        val params = titleView.layoutParams as ConstraintLayout.LayoutParams
        params.marginStart = offset - leftOffset
        params.marginEnd = offset - rightOffset

        titleView.layoutParams = params
    }

    /**
     * Builds one square, vertically centered icon view. It uses an override from menuIcons if
     * present, and tints with the item's own color or else the current tintColor.
     */
    private fun createMenuView(item: HcToolbarMenuItem): View {
        val textLayoutId = R.layout.hc_toolbar_menu_item
        val view = View.inflate(context, textLayoutId, null)
        val iconSize =
                view.context.resources.getDimensionPixelSize(R.dimen.toolbar_menu_item_size)
        val params = FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER_VERTICAL)

        val iconView = view.findViewById<ImageView>(R.id.menu_item_icon).apply {
            val icon = menuIcons[item.itemId]
            if (icon == null) {
                setImageResource(item.iconRes)
            } else {
                setImageDrawable(icon)
            }
            background = rippleDrawableNew
            setOnClickListener {
                onMenuItemClick(item.itemId)
            }

            // With tintEnabled false, no color filter is set at all.
            if (item.tintEnabled) {
                setColorFilter(
                        item.tintColor ?: tintColor
                )
            }
        }

        val badgeView = view.findViewById<View>(R.id.menu_item_badge)
        badgeView.visibility = if (item.badgeVisible) View.VISIBLE else View.GONE

        view.layoutParams = params

        // A long-press toast exists only for items with a hint; returning true consumes the press.
        item.hintRes?.let { hintRes ->
            view.setOnLongClickListener {
                view.context.showToast(view.context.getString(hintRes))
                true
            }
        }

        return view
    }

    private fun initListeners() {
        homeButton.setOnClickListener {
            onHomeClick()
        }
        titleView.setOnClickListener {
            onTitleClick()
        }
        // Self-assignment runs the setter once, so the initial START margins come from code rather
        // than from the layout.
        titleGravity = titleGravity
    }

    /**
     * Reads the title text and the home icon. A missing icon resource yields -1, which keeps the
     * layout's icon. The array is recycled after the loop.
     */
    private fun applyAttributes(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        val array = context?.obtainStyledAttributes(attrs, R.styleable.HcToolbarSimple)
        array?.apply {
            for (i in 0 until indexCount) {
                val attr = getIndex(i)
                when (attr) {
                    R.styleable.HcToolbarSimple_toolbarTitle -> {
                        titleView.text = getText(attr)
                    }
                    R.styleable.HcToolbarSimple_homeIcon -> {
                        val resVal = getResourceId(attr, -1)
                        if (resVal != -1) {
                            homeButton.setImageResource(resVal)
                        }
                    }
                }
            }
            recycle()
        }
    }

    /**
     * The background is the main color when the theme uses a custom one, otherwise the theme's
     * toolbar color. Title, home icon and existing menu icons all get its contrast color.
     */
    override fun colorizeViews(themeController: ThemeController) {
        val backgroundColor = if (themeController.theme.usesCustomMainColor()) {
            themeController.getMainColor()
        } else {
            themeController.colorDelegate.getColor("toolbarArea.backgroundColor")
        }

        dividerView.setBackgroundColor(
                themeController.colorDelegate.getColor("toolbarArea.toolbarOutline")
        )
        tintColor = backgroundColor.getContrastColor()
        setBackgroundColor(backgroundColor)
        titleView.setTextColor(backgroundColor.getContrastColor())
        homeButton.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
        homeButton.background = rippleDrawableNew

        if (menuContainer.childCount > 0) {
            for (i in 0 until menuContainer.childCount) {
                val child = menuContainer.getChildAt(i)
                // Each child is re-tinted with the new tintColor, except items built with
                // tintEnabled false.
                val item = menuItems[currentKey]?.getOrNull(i)
                child.findViewById<ImageView>(R.id.menu_item_icon).run {
                    // A child with no matching item (null) still gets the default tint. Items with
                    // tintEnabled false are skipped.
                    if (item == null || item.tintEnabled) {
                        setColorFilter(item?.tintColor ?: tintColor)
                    }
                    background = rippleDrawableNew
                }
            }
        }
    }

    /**
     * The old views are cleared and the container is hidden first. An unknown key still becomes
     * currentKey and leaves the menu empty.
     */
    fun showMenu(key: Int) {
        // Calling again with the shown key returns here while its views are present, even if
        // putMenu has replaced that key's items.
        if (currentKey == key && menuContainer.childCount > 0) {
            return
        }
        currentKey = key
        menuContainer.removeAllViews()
        menuContainer.visibility = View.GONE
        val menu = menuItems[key] ?: return
        for (item in menu) {
            menuContainer.addView(createMenuView(item))
        }
        if (needToShowAnimation) {
            menuContainer.showAnimated(250)
        }
        // Widths are current only if the container has been laid out and has no pending layout.
        // Otherwise the listener runs after the next layout pass and removes itself, so it fires
        // once.
        if (titleGravity == TitleGravity.CENTER) {
            if (menuContainer.isLaidOut && !menuContainer.isLayoutRequested) {
                updateTitleMargins()
            } else {
                menuContainer.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                            v: View?,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                    ) {
                        menuContainer.removeOnLayoutChangeListener(this)
                        updateTitleMargins()
                    }
                })
            }
        }
    }

    /**
     * Here key is an itemId, not a menu key. The icon is stored for later builds, and a shown view
     * is updated only if that item is in the current menu and its index has a child.
     */
    fun setMenuItemIcon(key: Int, icon: Drawable) {
        menuIcons.put(key, icon)
        val menuKeyItems = menuItems[currentKey] ?: return
        val index = menuKeyItems.indexOfFirst { it.itemId == key }
        if (index < 0 || index > menuContainer.childCount - 1) {
            return
        }
        menuContainer.getChildAt(index).findViewById<ImageView>(R.id.menu_item_icon).setImageDrawable(icon)
    }

    /**
     * The default for show is evaluated before insertion, so only the first menu stored while the
     * map is empty is shown automatically.
     */
    fun putMenuItem(
            key: Int,
            menuItem: HcToolbarMenuItem,
            show: Boolean = menuItems.isEmpty()
    ) {
        menuItems[key] = listOf(menuItem)
        if (show) {
            showMenu(key)
        }
    }

    fun putMenu(
            key: Int,
            items: List<HcToolbarMenuItem>,
            show: Boolean = menuItems.isEmpty()
    ) {
        menuItems[key] = items
        if (show) {
            showMenu(key)
        }
    }

    /**
     * Always writes map key 1, replacing any menu stored there, and shows it unless told not to.
     */
    fun putDefaultMenuItem(
            menuItem: HcToolbarMenuItem,
            show: Boolean = true
    ) {
        menuItems[1] = listOf(menuItem)
        if (show) {
            showMenu(1)
        }
    }

    fun setHomeButtonVisible(visible: Boolean) {
        homeButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setHomeIcon(@DrawableRes iconRes: Int) {
        homeButton.setImageResource(iconRes)
    }

    fun setTitleNoAnim(@StringRes titleRes: Int) {
        val titleStr = context.getString(titleRes)
        setTitleNoAnim(titleStr)
    }

    /**
     * Raises forceStopAnimation only around this title assignment, then clears it.
     */
    fun setTitleNoAnim(toolbarTitle: String) {
        forceStopAnimation = true
        title = toolbarTitle
        forceStopAnimation = false
    }

    /**
     * Receives the clicked item's itemId.
     */
    var onMenuItemClick: (Int) -> Unit = {}

    var onHomeClick: () -> Unit = {}

    var onTitleClick: () -> Unit = {}

}
