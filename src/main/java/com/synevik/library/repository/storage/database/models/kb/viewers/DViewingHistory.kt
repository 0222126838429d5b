/*
 * Room entity of viewed articles; `article` is the primary key, so it holds one row per article.
 */
package com.synevik.library.repository.storage.database.models.kb.viewers

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
internal data class DViewingHistory(

    val id: Int = 0,

    @PrimaryKey
    var article: Int = 0,

    var customer: Int = 0,

    var locale: String

)
