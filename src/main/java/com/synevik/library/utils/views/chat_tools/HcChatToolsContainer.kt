package com.synevik.library.utils.views.chat_tools

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.synevik.library.R

/**
 * The chat's tools sheet: a bottom sheet holding the
 * fragment container the screen opens knowledge-base articles in, over a shadow the screen fades
 * in as the sheet rises.
 */
class HcChatToolsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CoordinatorLayout(context, attrs) {

    val shadowView: View
    val bottomSheet: LinearLayout

    init {
        LayoutInflater.from(context).inflate(R.layout.hc_chat_tools_container, this, true)
        shadowView = findViewById(R.id.hcToolsShadow)
        bottomSheet = findViewById(R.id.hcToolsSheet)
        shadowView.alpha = 0f
        // BottomSheetBehavior.from needs the sheet's behavior in its layout params.
        (bottomSheet.layoutParams as LayoutParams).behavior = BottomSheetBehavior<LinearLayout>()
    }
}
