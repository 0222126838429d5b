package com.synevik.library.utils.views.expandablelayout

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.animation.doOnEnd

/**
 * A frame whose height follows its expansion, from 0 (collapsed, gone) to 1 (expanded); expand and
 * collapse animate it.
 */
internal open class HcExpandableLayout(context: Context?, attrs: AttributeSet?) : FrameLayout(context!!, attrs) {

    fun interface OnExpansionUpdateListener {
        fun onExpansionUpdate(expansion: Float)
    }

    private var expansion = 0f
    private var animator: ValueAnimator? = null
    private var expansionListener: OnExpansionUpdateListener? = null

    init {
        visibility = GONE
    }

    fun setExpansion(value: Float) {
        expansion = value
        visibility = if (value == 0f) GONE else VISIBLE
        expansionListener?.onExpansionUpdate(value)
        requestLayout()
    }

    fun setOnExpansionUpdateListener(listener: OnExpansionUpdateListener?) {
        expansionListener = listener
    }

    /** [onExpanded] runs once the layout is fully open. */
    fun expand(onExpanded: () -> Unit = {}) = animateTo(1f, onExpanded)

    fun collapse() = animateTo(0f) {}

    /** [onCollapsed] runs once the layout is fully closed. */
    fun collapseThen(onCollapsed: () -> Unit) = animateTo(0f, onCollapsed)

    private fun animateTo(target: Float, onEnd: () -> Unit) {
        animator?.removeAllListeners()
        animator?.cancel()
        animator = ValueAnimator.ofFloat(expansion, target).apply {
            addUpdateListener { setExpansion(it.animatedValue as Float) }
            doOnEnd { onEnd() }
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, Math.round(measuredHeight * expansion))
    }

    companion object {
        fun collapse(layout: HcExpandableLayout) = layout.collapse()
    }
}
