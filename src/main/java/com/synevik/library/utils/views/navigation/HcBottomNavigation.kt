package com.synevik.library.utils.views.navigation

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.setMargins
import androidx.core.view.setPadding
import com.synevik.library.R
import com.synevik.library.utils.extensions.dimenToPx
import com.synevik.library.utils.extensions.dpToPx
import com.synevik.library.utils.extensions.getSecondaryContrastColor
import com.synevik.library.utils.extensions.loadFont
import com.synevik.library.utils.theme_controller.ThemeController
import kotlinx.parcelize.Parcelize
import top.defaults.drawabletoolbox.DrawableBuilder
import unnamed.throwIllegalState

/**
 * Horizontal bar with two items tagged 0 (chats) and 1 (help). Selection and the unread dot are
 * looked up by these tags.
 */
internal class HcBottomNavigation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), ThemeController.Listener {

    private var selectedTag = NO_SELECTION
    private var selectedColor = -1052945
    private var unselectedColor = -14869210

    init {
        // Items are only built when the bar has no children yet.
        if (childCount == 0) {
            orientation = HORIZONTAL

            addView(createItem(0))
            addView(createItem(1))

            children.forEach {
                // This default listener only updates the selection. setOnItemClickListener
                // replaces it.
                it.setOnClickListener { view -> setSelected(view.tag) }
            }
        }
    }

    override fun applyTheme(controller: ThemeController) {
        // These are the colors setSelected uses. applyTheme does not call setSelected, so they
        // take effect on the next selection change.
        selectedColor = controller.adjustToTheme(controller.theme.chatArea.backgroundColor)
        // Alpha 100 of 255 gives about 39% opacity.
        unselectedColor = ColorUtils.setAlphaComponent(
            getSecondaryContrastColor(controller.theme.chatArea.backgroundColor),
            100
        )

        children.forEach {
            if (it !is Child) return@forEach

            val selectedColor =
                controller.adjustToTheme(controller.theme.chatArea.backgroundColor)
            val unselectedColor =
                getSecondaryContrastColor(controller.theme.chatArea.backgroundColor)

            it.setBackgroundColor(controller.theme.chatArea.backgroundColor)

            // SRC_IN keeps the drawable's shape and fills it entirely with the given color.
            it.findViewWithTag<AppCompatImageView>("icon").colorFilter = PorterDuffColorFilter(
                selectedColor,
                PorterDuff.Mode.SRC_IN
            )

            it.findViewWithTag<TextView>("text").setTextColor(unselectedColor)

            it.findViewWithTag<AppCompatImageView>("indicator").setImageDrawable(
                DrawableBuilder().apply {
                    oval()
                    strokeWidth(context.dimenToPx(2))
                    strokeColor(controller.theme.chatArea.backgroundColor)
                    solidColor(-39836)
                }.build()
            )

            it.setBackgroundColor(controller.theme.chatArea.backgroundColor)
        }
    }

    /**
     * Only types 0 and 1 are known. Any other type goes to throwIllegalState, and null is returned
     * if that call returns.
     */
    private fun createItem(type: Int): View? {
        val (icon, name) = when (type) {
            0 -> R.drawable.hc_ic_menu_chats to R.string.hc_navigation_item_chats
            1 -> R.drawable.hc_ic_menu_kb to R.string.hc_navigation_item_help
            else -> {
                throwIllegalState("Unknown view type")
                return null
            }
        }
        return Child(context, type, icon, name)
    }

    fun updateIndicators(hasUnread: Boolean) {
        children.forEach {
            if (it !is Child) return@forEach

            // Only the first item (chats) shows the unread indicator
            val visible = it.tag == 0 && hasUnread

            it.findViewWithTag<AppCompatImageView>("indicator").isVisible = visible
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state this class did not save is passed to super unchanged.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        val savedState = state as? SavedState
        val selectedTag = savedState?.selectedTag ?: NO_SELECTION

        // Super gets back the state it produced in onSaveInstanceState, not the wrapper.
        super.onRestoreInstanceState(state.parentState)

        Log.d(TAG, "Restoring state with selectedTag: $selectedTag")

        // Re-applies the selection colors for the restored tag.
        setSelected(selectedTag)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val parcelable = super.onSaveInstanceState()
        // Wraps the parent state so the selected tag survives a save and restore.
        return SavedState(parcelable, selectedTag)
    }

    fun setOnItemClickListener(onClick: (Int) -> Unit) {
        children.forEach {
            it.setOnClickListener { view ->
                setSelected(view.tag)
                // The cast holds for items from createItem, which are always tagged with an Int.
                onClick(view.tag as Int)
            }
        }
    }

    fun setSelected(tag: Any) {
        // Any tag that is not an Int is stored as NO_SELECTION.
        this.selectedTag = tag as? Int ?: NO_SELECTION

        children.forEach { view ->
            if (view !is Child) return@forEach

            val selected = view.tag == tag

            val color = if (selected) selectedColor else unselectedColor
            view.findViewWithTag<ImageView>("icon").colorFilter = PorterDuffColorFilter(
                color,
                PorterDuff.Mode.SRC_IN
            )
            view.findViewWithTag<TextView>("text").setTextColor(color)
        }
    }

    /**
     * parentState is kept so it can be handed back to super on restore.
     */
    @Parcelize
    internal class SavedState(
        val parentState: Parcelable?,
        val selectedTag: Int
    ) : BaseSavedState(parentState), Parcelable

    /**
     * One item: a 32dp icon frame with an unread dot, and a label below it. The string tags
     * "icon", "indicator" and "text" are how applyTheme, setSelected and updateIndicators find
     * these views.
     */
    private inner class Child(
        context: Context,
        tag: Int,
        @DrawableRes icon: Int,
        @StringRes text: Int
    ) : LinearLayout(context), ThemeController.Listener {

        init {
            id = generateViewId()
            this.tag = tag

            val padding = context.dpToPx(6f)

            layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
                    // Zero width with weight 1 splits the bar's width equally between the items.
                    width = 0
                    weight = 1f
                }
            orientation = VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding)

            val iconFrame = FrameLayout(context).apply {
                val size = context.dpToPx(32f)

                layoutParams = LayoutParams(
                    size,
                    size
                ).apply {
                    // Weight 1 lets the icon frame take the height left over after the label.
                    weight = 1f
                }
            }

            val iconView = AppCompatImageView(iconFrame.context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                setImageResource(icon)
                this.tag = "icon"
            }

            iconFrame.addView(iconView)

            val indicatorView = AppCompatImageView(iconFrame.context).apply {
                val size = context.dpToPx(12f)
                val padding = context.dpToPx(1f)

                layoutParams = FrameLayout.LayoutParams(size, size).apply {
                    // Without a vertical gravity, the 12dp dot sits in the frame's top end corner.
                    this.gravity = Gravity.END
                    setMargins(padding)
                }

                this.tag = "indicator"
                // Stays hidden until updateIndicators reports unread messages for the chats item.
                isVisible = false
            }

            iconFrame.addView(indicatorView)

            addView(iconFrame)

            val textView = TextView(context).apply {
                layoutParams =
                    LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                        setMargins(0, context.dpToPx(2f), 0, 0)
                    }
                this.tag = "text"
                gravity = Gravity.CENTER
                textSize = 10f
                typeface = loadFont(context, R.font.ubuntu_medium)
                isAllCaps = false
                setText(text)
            }

            addView(textView)
        }
    }

    companion object {
        private const val TAG = "HcBottomNavigation"
        const val NO_SELECTION = 0
    }
}
