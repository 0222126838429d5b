/*
 * Pairs the primary and current knowledge-base locale codes in a parcelable data class.
 */
package com.synevik.library.ui.models.knowledge_base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KbLocale(
    val primaryLocale: String,
    val currentLocale: String
) : Parcelable {
    /**
     * Replaces the generated toString with shorter field labels.
     */
    override fun toString(): String {
        return "KbLocale(primary=$primaryLocale, current=$currentLocale)"
    }
}
