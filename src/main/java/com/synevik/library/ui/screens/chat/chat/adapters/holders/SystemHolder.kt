/*
 * Holds a system message row: one HcTextView, plus the theme controller and listener that the
 * adapter uses to theme the text and wire its interaction listener when binding.
 */
package com.synevik.library.ui.screens.chat.chat.adapters.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.synevik.library.R
import com.synevik.library.ui.screens.chat.chat.adapters.MessagesListener
import com.synevik.library.utils.theme_controller.ThemeController
import com.synevik.library.utils.views.HcTextView

internal class SystemHolder(
    view: View,
    val themeController: ThemeController,
    val listener: MessagesListener
) : RecyclerView.ViewHolder(view) {
    val textView: HcTextView = view.findViewById(R.id.text_view)
}
