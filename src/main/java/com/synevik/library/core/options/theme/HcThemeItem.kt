package com.synevik.library.core.options.theme

import androidx.annotation.Keep

/**
 * A theme part with a writable flag and an optional custom main color.
 */
@Keep
interface HcThemeItem {
    var usesCustomMainColor: Boolean

    var customMainColor: Int?
}
