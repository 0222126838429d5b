/*
 * Holds the loading row: the adapter tints its indicator with the theme's progress color on each
 * bind, and progressView is null if the layout has no progress_view.
 */
package com.synevik.library.ui.screens.chat.chat.adapters.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.synevik.library.R
import com.synevik.library.utils.theme_controller.ThemeController
import com.synevik.library.utils.views.indicator.AVLoadingIndicatorView

internal class ProgressHolder(
    view: View,
    val themeController: ThemeController
) : RecyclerView.ViewHolder(view) {
    val progressView: AVLoadingIndicatorView? = view.findViewById(R.id.progress_view)
}
