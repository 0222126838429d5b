/*
 * Deprecated contract for a theme item with an optional custom main color.
 */
package com.synevik.library.core.options.design

import androidx.annotation.Keep

/**
 * Deprecated
 */


@Deprecated("")
@Keep
interface HcThemeItem {
    var usesCustomMainColor: Boolean
    var customMainColor: Int?
}
