/*
 * Room entity recording one rating per row, keyed by `id`, with article, type, customer and
 * locale.
 */
package com.synevik.library.repository.storage.database.models.kb.rating

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
internal data class DRatingHistory(

    @PrimaryKey
    val id: Int,

    val article: Int,

    val type: Int,

    var customer: Int,

    val locale: String

)
