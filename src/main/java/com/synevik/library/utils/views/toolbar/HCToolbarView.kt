/*
 * A toolbar view that switches between two header modes: an agents mode showing the agents
 * container with an info line, and a title mode showing a plain title. showAgents and setTitle
 * flip which group is visible. The info line holds the agents' names as a default that
 * setTypingStatus can replace for a while and restore with null. setTheme resolves one main color
 * and derives the icon tint, text color, badge background and toolbar background from it. The
 * status bar and outline colors are applied only when the theme provides them.
 */
package com.synevik.library.utils.views.toolbar

import android.content.Context
import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.synevik.library.R
import com.synevik.library.core.options.theme.HCTheme
import com.synevik.library.databinding.LayoutHcToolbarBinding
import com.synevik.library.utils.extensions.setStatusBarColor
import com.synevik.library.utils.extensions.toIconColor
import com.synevik.library.utils.extensions.toTextColor
import com.synevik.library.utils.theme_controller.HcColorDelegate
import top.defaults.drawabletoolbox.DrawableBuilder

internal class HCToolbarView(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout. It is declared before the init block, so it already exists when
     * setMoreButtonEnabled runs there.
     */
    private val binding =
        LayoutHcToolbarBinding
            .inflate(LayoutInflater.from(this.context), this, true)

    private var unreadCount = 0

    /**
     * Stays null until updateAgentsInfo runs, so setTypingStatus(null) before showAgents clears
     * the info line.
     */
    private var defaultInfoText: CharSequence? = null

    private val mainHandler = Handler(Looper.getMainLooper())
    private val defaultInfoRunnable = Runnable { setDefaultInfoText(this) }

    companion object {

        private fun setDefaultInfoText(view: HCToolbarView) {
            view.binding.infoText.setText(
                SpannableString(view.context.getString(R.string.hcrw_cnv_connecting))
            )
        }

        /**
         * These helpers ignore the clicked view and only run the stored action.
         */
        private fun invokeHomeAction(action: () -> Unit, v: View) = action()

        private fun invokeCloseAction(action: () -> Unit, v: View) = action()

        private fun invokeMoreAction(action: () -> Unit, v: View) = action()
    }

    init {
        // The more button starts dimmed and unclickable until a caller enables it.
        setMoreButtonEnabled(false)
    }

    /**
     * Reads the names back from the agents view, so it must run after setAgents for the new list
     * to show.
     */
    private fun updateAgentsInfo() {
        with(binding) {
            val names = toolbarViewAgentsView.getAgentsNames()
            infoText.text = names
            defaultInfoText = names
        }
    }

    /**
     * Passing null keeps the previously set agents but still switches to agents mode and refreshes
     * the names.
     */
    fun showAgents(agents: List<Agent>? = null) {
        with(binding) {
            agentsContainer.isVisible = true
            infoText.isVisible = true
            toolbarTitle.isVisible = false
            agents?.let { agents ->
                toolbarViewAgentsView.setAgents(agents)
            }
        }

        updateAgentsInfo()
    }

    fun setAgentsStatus(agentsOnline: Boolean, onlineAgentsCount: Int) =
        binding.toolbarViewAgentsView.setOnlineAgentsCount(agentsOnline, onlineAgentsCount)

    fun setCloseButtonListener(function: () -> Unit) =
        binding.actionClose.setOnClickListener { invokeCloseAction(function, it) }

    /**
     * INVISIBLE rather than GONE keeps the button's layout space.
     */
    fun setCloseButtonVisible(visible: Boolean) {
        binding.actionClose.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun setHomeButtonListener(function: () -> Unit) =
        binding.toolbarViewBackButton.setOnClickListener { invokeHomeAction(function, it) }

    fun setHomeButtonVisible(visible: Boolean) {
        // Hides the whole back container, not only the button inside it.
        binding.actionBackContainer.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun setMoreButtonEnabled(enabled: Boolean) {
        with(binding) {
            actionMore.isEnabled = enabled
            actionMore.alpha = if (enabled) 1f else 0.3f
        }
    }

    fun setMoreButtonListener(function: () -> Unit) =
        binding.actionMore.setOnClickListener { invokeMoreAction(function, it) }

    fun setMoreButtonVisible(visible: Boolean) {
        binding.actionMore.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Only a positive number shows the badge; zero or negative hides it.
     */
    fun setNumber(number: Int) {
        unreadCount = number
        binding.unread.visibility = if (unreadCount > 0) View.VISIBLE else View.INVISIBLE
    }

    fun setOnAvatarClickListener(listener: ((position: Int) -> Unit)?) =
        binding.toolbarViewAgentsView.setOnAvatarClickListener(listener)

    fun setTeamOnline(isOnline: Boolean) = binding.toolbarViewAgentsView.setTeamOnline(isOnline)

    /**
     * The agents view is styled before the visibility check, so it is themed even when the toolbar
     * ends up hidden.
     */
    fun setTheme(hcTheme: HCTheme) {
        with(binding) {
            toolbarViewAgentsView.setDesign(hcTheme)

            // With a custom main color the theme's mainColor is used; otherwise the toolbar area's
            // background color is used.
            val mainColor = if (hcTheme.usesCustomMainColor()) {
                hcTheme.mainColor
            } else {
                hcTheme.toolbarArea.backgroundColor
            }

            toolbarViewAgentsView.setBackgroundByBrightnessLevel(
                mainColor,
                HcColorDelegate.lightColors
            )

            val toolbarArea = hcTheme.toolbarArea
            // Inside with(binding), this resolves to the toolbar view itself, not to a child.
            isVisible = toolbarArea.isVisible
            if (!toolbarArea.isVisible) {
                // Returning here skips the icons, colors, status bar, outline and background.
                return
            }

            // When this is false, icons keep their drawables' own colors and the text uses
            // agentsTextColor.
            val shouldApplyMainColorCustomization = hcTheme.usesCustomMainColor() ||
                hcTheme.shouldPaintIconsAutomatically

            toolbarViewBackButton.setImageResource(toolbarArea.backButtonDrawableRes)
            actionClose.setImageResource(toolbarArea.closeButtonDrawableRes)

            // Icon and text colors are derived from the resolved background color
            val themeMainColor = mainColor

            val iconColor = themeMainColor.toIconColor()

            if (shouldApplyMainColorCustomization) {
                toolbarViewBackButton.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
                actionClose.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
                actionMore.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
            }

            val textColor =
                if (shouldApplyMainColorCustomization) {
                    themeMainColor.toTextColor()
                } else {
                    toolbarArea.agentsTextColor
                }

            with(infoText) { setTextColor(textColor) }
            with(toolbarTitle) { setTextColor(textColor) }

            // Both colors are optional and are left unchanged when null.
            toolbarArea.statusBarColor?.let { context?.setStatusBarColor(it.toInt()) }
            toolbarArea.outlineColor?.let {
                toolbarViewOutlineBottomView.setBackgroundColor(it.toInt())
            }

            // The unread badge's background drawable is rebuilt on each setTheme call, using
            // iconColor.
            with(unread) {
                background = DrawableBuilder()
                    .A()
                    .I(iconColor)
                    .f()
            }

            setBackgroundColor(mainColor)
        }
    }

    fun setTitle(title: String) {
        with(binding) {
            agentsContainer.isVisible = false
            infoText.isVisible = false
            toolbarTitle.isVisible = true
            toolbarTitle.text = title
        }
    }

    /**
     * Null restores the last agents names saved by updateAgentsInfo.
     */
    fun setTypingStatus(text: SpannableString?) {
        binding.infoText.text = text ?: defaultInfoText
    }
}
