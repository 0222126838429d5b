package com.synevik.library.utils.dialog

import android.content.Context
import com.synevik.library.utils.bottom_menu.BottomMenuController
import com.synevik.library.utils.bottom_menu.BottomMenuDataItem
import com.synevik.library.utils.theme_controller.ThemeController

/**
 * Shows [menu] as the library's bottom menu; [onAction] gets the chosen item's action (for the
 * chat screen's message and link menus).
 */
internal fun Context?.openMenu(
    menu: BottomMenuController.Menu,
    themeController: ThemeController,
    onAction: (BottomMenuDataItem.Action) -> Unit
) = showBottomMenu(menu, themeController, object : BottomMenuController.Listener() {
    override fun onItemSelected(item: BottomMenuDataItem) = onAction(item.action)
})
