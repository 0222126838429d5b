/*
 * Strips a name down to letters, combining marks, spaces, hyphens, apostrophes and periods,
 * keeping their order.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

import kotlin.text.CharCategory
import kotlin.text.category

fun sanitizeName(value: String): String = value.filter {
    it.isLetter() ||
        it.category == CharCategory.NON_SPACING_MARK ||
        it.category == CharCategory.COMBINING_SPACING_MARK ||
        it in " -'’."
}
