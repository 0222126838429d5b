/*
 * Describes the toolbar area: whether it shows, its colors, the back and close button drawables,
 * and an avatar theme. Values are gathered in a Builder, either through chained setters or inside
 * the lambda given to the companion build, and are copied into read-only fields when build runs.
 * The custom main color pair from HcThemeItem starts unset and stays writable afterwards.
 */
package com.synevik.library.core.options.theme

import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Keep

import com.synevik.library.R

/**
 * The constructor is private, so instances come only from Builder.build. Each field reads its
 * builder property once here, so later changes to the builder do not alter a theme that is already
 * built.
 */
class HCToolbarAreaTheme private constructor(builder: Builder) : HcThemeItem {
    override var usesCustomMainColor = false
    override var customMainColor: Int? = null
    val agentsTextColor = builder.agentsTextColor
    val isVisible = builder.isVisible
    val backgroundColor = builder.backgroundColor
    val backButtonDrawableRes = builder.backButtonDrawableRes
    val closeButtonDrawableRes = builder.closeButtonDrawableRes
    val statusBarColor: Int? = builder.statusBarColor
    val outlineColor: Int? = builder.outlineColor
    val avatarTheme = builder.avatarTheme

    @Keep
    class Builder {
        @ColorInt
        var agentsTextColor: Int = 0xFF1D1D26.toInt()
            private set
        var isVisible: Boolean = true
            private set

        @ColorInt
        var backgroundColor = Color.WHITE
            private set

        @ColorInt
        var statusBarColor = Color.WHITE
            private set

        @ColorInt
        var outlineColor = Color.WHITE
            private set

        @DrawableRes
        var backButtonDrawableRes = R.drawable.hc_back_button
            private set

        @DrawableRes
        var closeButtonDrawableRes = R.drawable.hc_close_button
            private set

        var isStatusBarLight = true
            private set

        /**
         * The default is an avatar theme built from an empty block, so the toolbar has one unless
         * setAvatarTheme(null) clears it.
         */
        var avatarTheme: HCAvatarTheme? = HCAvatarTheme.build {}
            private set

        /**
         * Each setter uses apply and returns this builder, so calls chain, as in
         * Builder().setVisible(false).build().
         */
        fun setAgentsTextColor(@ColorInt color: Int) = apply {
            this.agentsTextColor = color
        }

        fun setVisible(visible: Boolean) = apply {
            this.isVisible = visible
        }

        fun setBackgroundColor(@ColorInt color: Int) = apply {
            this.backgroundColor = color
        }

        fun setStatusBarColor(@ColorInt color: Int) = apply {
            this.statusBarColor = color
        }

        fun setOutlineColor(@ColorInt color: Int) = apply {
            this.outlineColor = color
        }

        fun setBackButtonDrawableRes(resource: Int) = apply {
            this.backButtonDrawableRes = resource
        }

        fun setCloseButtonDrawableRes(resource: Int) = apply {
            this.closeButtonDrawableRes = resource
        }

        fun setAvatarTheme(avatarTheme: HCAvatarTheme?) = apply {
            this.avatarTheme = avatarTheme
        }

        fun build(): HCToolbarAreaTheme {
            return HCToolbarAreaTheme(this)
        }
    }

    companion object {
        /**
         * Properties the block leaves alone keep their defaults, so build { setVisible(false) }
         * gives a hidden toolbar with a white background.
         */
        fun build(block: Builder.() -> Unit): HCToolbarAreaTheme {
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }
}
