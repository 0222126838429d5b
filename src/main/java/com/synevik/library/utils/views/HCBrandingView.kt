package com.synevik.library.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.synevik.library.R
import com.synevik.library.core.options.theme.HCTheme
import com.synevik.library.utils.extensions.getContrastColor

/**
 * The small branding line under the knowledge base's pages (the host shows or hides it, colours it
 * from the theme and opens the branding link on a tap).
 */
internal class HCBrandingView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        setText(R.string.hckb_branding)
    }

    fun setTheme(theme: HCTheme) {
        setTextColor(theme.chatArea.backgroundColor.getContrastColor())
    }
}
