/*
 * Binds the loading row. MessagesAdapter calls applyIndicatorColor on every bind, which tints the
 * indicator from the theme; when the layout lacks the view, indicator is null and tinting is
 * skipped.
 */
package com.synevik.library.ui.screens.chat.adapters.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.synevik.library.R
import com.synevik.library.utils.theme_controller.ThemeController
import com.synevik.library.utils.views.indicator.AVLoadingIndicatorView

class ProgressHolder(view: View, private val themeController: ThemeController): RecyclerView.ViewHolder(view) {

    private val indicator: AVLoadingIndicatorView? = view.findViewById(R.id.F0)

    fun applyIndicatorColor() {
        indicator?.setIndicatorColor(
            themeController.getColor("chatArea.progressViewsColor")
        )
    }
}
