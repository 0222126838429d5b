/*
 * Inflates the link message layout into itself and exposes its inner message view plus author,
 * privacy and listener fields for callers to set.
 */
package com.synevik.library.utils.views.messages

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.synevik.library.R
import com.synevik.library.utils.theme_controller.ThemeController

internal class HcLinkPartView(
    context: Context
) : ConstraintLayout(context, null), ThemeController.Listener {

    init {
        inflate(context, R.layout.layout_hc_msg_url, this)
    }

    /**
     * Property initializers run after the init block above, so the inflated view already exists
     * here.
     */
    val messageView: HcMessageView = findViewById(R.id.messageView)
    var isPrivate: Boolean = false
    var author: Boolean = false
    var textListener: HcMessageView.Listener? = null
}
