/*
 * Holds the data for one toolbar action icon, which the toolbar reads when it builds that icon's
 * view: the id passed to the click callback, the drawable, an optional long-press hint and an
 * optional tint.
 */
package com.synevik.library.utils.views.kb_toolbar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.synevik.library.R

class HcToolbarMenuItem(
        val itemId: Int,
        @DrawableRes val iconRes: Int,
        @StringRes val hintRes: Int? = null,
        val tintColor: Int? = null,
        var badgeVisible: Boolean = false,
        var tintEnabled: Boolean = true
) {

    companion object {
        fun createMenuItem(): HcToolbarMenuItem {
            return HcToolbarMenuItem(
                    1,
                    R.drawable.hc_ic_menu
            )
        }

        fun createBackItem(): HcToolbarMenuItem {
            return HcToolbarMenuItem(
                    140,
                    R.drawable.hc_ic_back,
                    null
            )
        }

        /**
         * Built with tintEnabled false, so the toolbar applies no color filter and the icon keeps
         * its own colors.
         */
        fun createCloseItem(): HcToolbarMenuItem {
            return HcToolbarMenuItem(
                    200,
                    R.drawable.hc_ic_close,
                    tintEnabled = false
            )
        }
    }

}
