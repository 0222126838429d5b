/*
 * Builds a RatingHistory from a network rating record using its id, article and type.
 */
package com.synevik.library.repository.models.mappers.articles.rating

import com.synevik.library.repository.models.remote.knowledge_base.rating.NRatingData
import rating.RatingHistory

class DRatingHistoryMapper {
    suspend fun map(dbData: NRatingData): RatingHistory {
        // Arguments are positional, so reordering them changes which field receives which value.
        return RatingHistory(dbData.id, dbData.article, dbData.type)
    }
}
