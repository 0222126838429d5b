/*
 * Holds the toolbar colors, drawables, visibility and avatar theme that HCTheme's palettes
 * assemble, and is created only through its Builder. The Builder starts from library resource
 * defaults and keeps most values in private fields, which the private constructor reads back
 * through getters. As an HcThemeItem, it also has two mutable properties that HCTheme.invalidate
 * writes after construction.
 */
package com.synevik.library.core.options.design

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.synevik.library.R

/**
 * This option is deprecated.
 */
@Deprecated("This option is deprecated.")
@Keep
class HCToolbarAreaTheme private constructor(
    val agentsTextColor: Int,
    val isVisible: Boolean,
    @ColorRes
    val backgroundColor: Int?,
    @DrawableRes
    val backButtonDrawableRes: Int,
    @DrawableRes
    val closeButtonDrawableRes: Int,
    @ColorRes
    val statusBarColor: Int?,
    @ColorRes
    val outlineColor: Int?,
    val isStatusBarLight: Boolean,
    val avatarTheme: HCAvatarTheme?
) : HcThemeItem {

    /**
     * These stay null and false until a containing HCTheme calls invalidate. customMainColor is
     * written only when usesCustomMainColor is true.
     */
    override var customMainColor: Int? = null
    override var usesCustomMainColor: Boolean = false

    /**
     * Values are passed by position, so their order must match the primary constructor. The
     * nullable color parameters always receive non-null ids from here.
     */
    private constructor(builder: Builder) : this(
        builder.getAgentsTextColor(),
        builder.isVisible,
        builder.getBackgroundColor(),
        builder.getBackButtonDrawableRes(),
        builder.getCloseButtonDrawableRes(),
        builder.getStatusBarColor(),
        builder.getOutlineColor(),
        builder.isStatusBarLight,
        builder.getAvatarTheme()
    )

    @Keep
    class Builder {

        // Defaults are resource ids of the library's colors and drawables
        @ColorRes
        private var agentsTextColor = R.color.hc_legacy_incoming_bubble_text
        var isVisible = true
            private set

        @ColorRes
        private var backgroundColor = R.color.hc_legacy_white

        @DrawableRes
        private var backButtonDrawableRes = R.drawable.hc_legacy_back_button_drawable

        @DrawableRes
        private var closeButtonDrawableRes = R.drawable.hc_legacy_close_button_drawable

        @ColorRes
        private var statusBarColor = R.color.hc_legacy_white

        @ColorRes
        private var outlineColor = R.color.hc_legacy_white

        // No Builder method changes this, so every built instance reports true.
        var isStatusBarLight = true
            private set

        // Starts as a default-built avatar theme. setAvatarTheme accepts null, which builds a
        // toolbar with no avatar theme.
        private var avatarTheme: HCAvatarTheme? = HCAvatarTheme.Builder().build()

        fun setAgentsTextColor(@ColorRes color: Int) = apply { agentsTextColor = color }

        fun setVisible(visible: Boolean) = apply { isVisible = visible }

        fun setBackgroundColor(@ColorRes color: Int) = apply { backgroundColor = color }

        fun setBackButtonDrawableRes(resource: Int) = apply { backButtonDrawableRes = resource }

        fun setCloseButtonDrawableRes(resource: Int) = apply { closeButtonDrawableRes = resource }

        fun setStatusBarColor(@ColorRes statusBarColor: Int) = apply {
            this.statusBarColor = statusBarColor
        }

        fun setOutlineColor(@ColorRes color: Int) = apply {
            outlineColor = color
        }

        fun setAvatarTheme(avatarTheme: HCAvatarTheme?) = apply {
            this.avatarTheme = avatarTheme
        }

        // These getters exist because the fields are private; the private constructor above reads
        // them when build() runs.
        fun getAgentsTextColor() = agentsTextColor

        fun getBackgroundColor() = backgroundColor

        fun getBackButtonDrawableRes() = backButtonDrawableRes

        fun getCloseButtonDrawableRes() = closeButtonDrawableRes

        fun getOutlineColor() = outlineColor

        fun getStatusBarColor() = statusBarColor

        fun getAvatarTheme(): HCAvatarTheme? = avatarTheme

        fun build(): HCToolbarAreaTheme = HCToolbarAreaTheme(this)
    }

    companion object
}
