/*
 * Shows the chat screen's top bar by inflating LayoutHcToolbarBinding into this LinearLayout and
 * passing each setter through to one of the bound child views. Callers set the status or title
 * text, wire the home, close and menu button clicks, and drive the agents strip: which agent is
 * selected, whether the team is online, and avatar clicks. setTheme derives one main colour and
 * uses it for the background, the icon tint, the text colours and the dot-shaped bottom divider.
 * setTitle replaces the agents strip and status line with a single subtitle, and no method here
 * shows them again.
 */
package com.synevik.library.utils.views.toolbar.chat

import android.content.Context
import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.synevik.library.core.options.theme.HCTheme
import com.synevik.library.databinding.LayoutHcToolbarBinding
import com.synevik.library.utils.extensions.getContrastColor
import com.synevik.library.utils.extensions.getSecondaryContrastColor
import top.defaults.drawabletoolbox.DrawableBuilder

internal class HCToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var defaultStatus: String? = null
    private val uiThread = Handler(Looper.getMainLooper())

    private val binding: LayoutHcToolbarBinding =
        LayoutHcToolbarBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The menu button starts disabled and dimmed until a caller enables it.
        setMoreButtonEnabled(false)
        // Keeps the toolbar content below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            // The top padding follows the status bar height every time insets are dispatched.
            view.updatePadding(top = statusBars.top)
            // The insets are returned unchanged, so the child views still receive them.
            insets
        }
    }

    fun setStatus(status: CharSequence?) {
        // A null status falls back to defaultStatus.
        binding.titleView.text = status ?: defaultStatus
    }

    /** The typing line the chat screen shows; null brings the default status back. */
    fun setTypingText(text: CharSequence?) = setStatus(text)

    fun setNumber(number: Int) {
        // isInvisible keeps the divider's layout space. For example, 3 shows the divider, while 0
        // or -1 hides it.
        binding.bottomDivider.isInvisible = number <= 0
    }

    fun setCloseButtonListener(listener: () -> Unit) {
        binding.rightButton.setOnClickListener {
            listener()
        }
    }

    fun setHomeButtonListener(listener: () -> Unit) {
        binding.leftButton.setOnClickListener {
            listener()
        }
    }

    fun setHomeButtonVisible(visible: Boolean) {
        // This hides the whole container, not only leftButton. INVISIBLE keeps its space, so the
        // neighbouring views do not shift.
        binding.container.isInvisible = !visible
    }

    fun setCloseButtonVisible(visible: Boolean) {
        binding.rightButton.isInvisible = !visible
    }

    fun selectAgent(id: Int, animated: Boolean) {
        binding.agentsView.run {
            // An unknown id gives -1, which goes to selectItem unchanged.
            val position = agents.indexOfFirst { user -> user.id == id }
            onlinerView.selectItem(position, animated)
        }
    }

    fun setTeamOnline(online: Boolean) {
        binding.agentsView.setTeamOnline(online)
    }

    fun setOnAvatarClickListener(listener: ((Int) -> Unit)?) {
        binding.agentsView.setOnAvatarClickListener(listener)
    }

    fun setMoreButtonVisible(visible: Boolean) {
        binding.menuButton.isInvisible = !visible
    }

    fun setMoreButtonEnabled(enabled: Boolean) {
        binding.menuButton.isEnabled = enabled
        // Disabled buttons are drawn at 30% opacity as a visual cue.
        binding.menuButton.alpha = if (enabled) 1f else 0.3f
    }

    fun setMoreButtonListener(listener: () -> Unit) {
        binding.menuButton.setOnClickListener {
            listener()
        }
    }

    fun setTitle(title: String) {
        // The agents strip and status line are hidden, and only the subtitle stays visible.
        binding.agentsContainer.isVisible = false
        binding.titleView.isVisible = false
        binding.subtitleView.isVisible = true
        binding.subtitleView.text = title
    }

    fun setTheme(theme: HCTheme) = binding.run {
        val toolbar = theme.toolbarArea
        agentsView.setDesign(theme)
        val mainColor =
            if (theme.usesCustomMainColor()) theme.mainColor else toolbar.backgroundColor
        mainColor.also { color ->
            agentsView.onlinerView.color = color
        }

        // A hidden toolbar is set to GONE and the styling below is skipped, so its icons and
        // colours stay as they were before.
        visibility = if (toolbar.isVisible) View.VISIBLE else View.GONE
        if (toolbar.isVisible) {
            val shouldPaintIcons =
                theme.usesCustomMainColor() || theme.shouldPaintIconsAutomatically

            // This is derived from the same colour the background uses.
            val contrastColor = mainColor.getContrastColor()
            // Painted icons get a text colour derived from mainColor. Otherwise the theme's
            // agentsTextColor is used.
            val textColor =
                if (shouldPaintIcons) mainColor.getSecondaryContrastColor()
                else toolbar.agentsTextColor

            leftButton.setImageResource(toolbar.backButtonDrawableRes)
            rightButton.setImageResource(toolbar.closeButtonDrawableRes)

            // Without painting, the icons keep the colours from their drawable resources.
            if (shouldPaintIcons) {
                leftButton.setColorFilter(contrastColor, PorterDuff.Mode.SRC_IN)
                rightButton.setColorFilter(contrastColor, PorterDuff.Mode.SRC_IN)
                menuButton.setColorFilter(contrastColor, PorterDuff.Mode.SRC_IN)
            }

            titleView.setTextColor(textColor)
            subtitleView.setTextColor(textColor)

            // The top divider is recoloured only when the theme gives an outline colour.
            toolbar.outlineColor?.let { color -> topDivider.setBackgroundColor(color) }
            // The bottom divider becomes a filled oval in the same contrast colour as the icons.
            bottomDivider.background = DrawableBuilder()
                .oval()
                .solidColor(contrastColor)
                .build()
            setBackgroundColor(mainColor)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
