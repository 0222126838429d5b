/*
 * Holds a URL string with its classified type and optional article details, and is parcelable so
 * it can travel in a Bundle or Intent. fromUrl records only the original string with type UNKNOWN,
 * leaving articleId, subdomain and locale null.
 */
package com.synevik.library.ui.models.url

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParsedUrl(
    val originalUrl: String,
    val type: Type,
    val articleId: Int? = null,
    val subdomain: String? = null,
    val locale: String? = null
) : Parcelable {

    enum class Type(val label: String) {
        UNKNOWN("unknown"),
        ARTICLE("article");

        companion object {
            fun fromLabel(value: String): Type {
                // Matching is exact; any other label yields UNKNOWN.
                return values().find { it.label == value } ?: UNKNOWN
            }
        }
    }

    companion object {
        fun fromUrl(url: String): ParsedUrl {
            return ParsedUrl(
                originalUrl = url,
                type = Type.UNKNOWN
            )
        }
    }
}
