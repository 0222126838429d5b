/*
 * Abstract bottom popup that inflates a subclass layout into a panel over a tinted backdrop and
 * animates both in when the view is created. It animates them out on close and recolors the system
 * bars while shown. onViewCreated builds and animates the panel. onShown applies the bar colors
 * and keeps the first result. doOnClose and onDestroyView restore the colors. The closing flag
 * lets doOnClose run at most once per instance.
 */
package com.dalrivan.speakly.libraries.speaklyView.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalrivan.speakly.libraries.speaklyView.databinding.FragmentBottomPopupBinding
import com.dalrivan.speakly.libraries.speaklyView.functions.SystemBarsColors
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeOutWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.resolveColor
import com.dalrivan.speakly.libraries.speaklyView.functions.restoreSystemBars
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.slideDown
import com.dalrivan.speakly.libraries.speaklyView.functions.slideUpWithDefaults

abstract class BottomPopupFragment : BaseUIFragment<FragmentBottomPopupBinding>(FragmentBottomPopupBinding::inflate) {

    @LayoutRes
    abstract fun getLayoutResId(): Int

    open fun isFullHeightPanel(): Boolean = false

    @DrawableRes
    open fun getPanelBackgroundRes(): Int {
        return com.dalrivan.speakly.libraries.speaklyView.R.drawable.N
    }

    @ColorRes
    open fun getBackdropColor(): Int = com.dalrivan.speakly.libraries.speaklyView.R.color.w0

    open fun isUseLightStatusBar(): Boolean = true

    abstract fun onBackdropClicked()

    // State

    private var closing = false

    // System bars

    private var systemBarsColors: SystemBarsColors? = null

    /**
     * Fades the backdrop and slides the panel down over 200 ms, and runs action when the slide
     * ends. The bars are restored at once, not after the animation.
     */
    protected fun doOnClose(action: () -> Unit) {
        // Repeat calls return immediately, so the close animation starts once and action runs at
        // most once.
        if (closing) return
        closing = true
        val duration = 200L
        binding.backdrop.fadeOutWithDefaults(duration)
        binding.navigationBarBackground.hide()
        binding.panel.slideDown(duration, AccelerateDecelerateInterpolator()) {
            action()
        }
        activity.restoreSystemBars(systemBarsColors)
        // Cleared so the later restore in onDestroyView is passed null instead of these colors a
        // second time.
        systemBarsColors = null
    }

    override fun onDestroyView() {
        // Restores the bars when the view goes away without doOnClose. After doOnClose the stored
        // value is already null.
        activity.restoreSystemBars(systemBarsColors)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFullHeightPanel()) {
            binding.panel.let { root ->
                val lp = root.layoutParams as ConstraintLayout.LayoutParams
                // In ConstraintLayout a height of 0 means match constraints. The panel therefore
                // stretches between the top constraint set here and its other vertical constraint.
                lp.height = 0
                lp.topToTop = com.dalrivan.speakly.libraries.speaklyView.R.id.w
                root.layoutParams = lp
            }
        }
        val layoutRes = getLayoutResId()
        // attachToRoot is true, so the subclass layout becomes a direct child of the panel.
        LayoutInflater.from(view.context).inflate(layoutRes, binding.panel, true)

        binding.backdrop.setOnClickAction {
            onBackdropClicked()
        }
        binding.backdrop.fadeInWithDefaults(duration = 200)
        binding.panel.setBackgroundResource(getPanelBackgroundRes())
        // An overshoot tension of 0.5 carries the panel slightly past its end position before it
        // settles.
        binding.panel.slideUpWithDefaults(duration = 200, interpolator = OvershootInterpolator(0.5f))
        binding.navigationBarBackground.setBackgroundColor(getBackdropColor().resolveColor())
    }

    override fun onShown(firstTime: Boolean) {
        super.onShown(firstTime)
        // Colors are applied each time the popup is shown, and the first returned value is kept for
        // the later restore.
        val colors = activity.applySystemBars(
            statusBarColorRes = com.dalrivan.speakly.libraries.speaklyView.R.color.e,
            lightNavigationBar = false,
            navigationBarColorRes = getBackdropColor(),
            lightStatusBar = isUseLightStatusBar()
        )
        // Later shows leave the stored value untouched. Only doOnClose resets it to null.
        if (systemBarsColors == null) systemBarsColors = colors
    }
}
