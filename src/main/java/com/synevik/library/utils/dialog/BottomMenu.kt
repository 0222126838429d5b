package com.synevik.library.utils.dialog

import android.content.Context
import com.synevik.library.utils.bottom_menu.BottomMenuController
import com.synevik.library.utils.theme_controller.ThemeController

/**
 * Shows a bottom menu in the theme's alert colours; the listener gets the chosen action
 * (for the knowledge base's article menu). Nothing shows without a context.
 */
internal fun Context?.showBottomMenu(
    menu: BottomMenuController.Menu,
    themeController: ThemeController,
    listener: BottomMenuController.Listener
) {
    val context = this ?: return
    val colors = themeController.colorDelegate
    val builder = BottomMenuController.Builder(context)
    builder.menu = menu
    builder.listener = listener
    builder.backgroundColor = colors.getColor("systemAlerts.backgroundColor")
    builder.itemTextColor = colors.getColor("systemAlerts.messageTextColor")
    builder.titleColor = builder.itemTextColor
    builder.subtitleColor = builder.itemTextColor
    builder.iconColor = builder.itemTextColor
    BottomMenuController(builder).show()
}
