/*
 * Binds settings menu entries to rows showing their text and icon resources, and asks the view
 * model to navigate to an entry when its row is tapped.
 */
package com.dalrivan.speakly.features.settings.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalrivan.speakly.features.settings.viewModel.SettingsMenu
import com.dalrivan.speakly.features.settings.viewModel.SettingsMenuViewModel
import com.dalrivan.speakly.libraries.speaklyView.functions.BaseDataRecyclerAdapter2
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.setVisibleState
import com.dalrivan.speakly.libraries.speaklyView.functions.findView as viewById

class SettingsMenuAdapter(private val vm: SettingsMenuViewModel) : BaseDataRecyclerAdapter2<SettingsMenu>() {
    override fun getLayoutResId(): Int = R.layout.item_settings_menu

    /**
     * Only the tapped item is passed on, and the position and view go unused.
     */
    override var onItemClickListener: (Int, SettingsMenu, View) -> Unit = { _, item, _ ->
        vm.navigateToMenu(item)
    }

    /**
     * Runs once for each row, and the position matters only for the divider check: with 5 items,
     * itemCount - 1 is 4, so rows 0 to 3 show the divider.
     */
    override fun View.bindItemView(item: SettingsMenu, position: Int) {
        val view = this
        view.viewById<TextView>(R.id.A0).setTextRes(item.textRes)
        view.viewById<ImageView>(R.id.S).setImageResource(item.iconRes)
        // The divider is hidden for the last menu entry
        view.viewById<View>(R.id.z).setVisibleState(position != itemCount - 1)
    }
}
