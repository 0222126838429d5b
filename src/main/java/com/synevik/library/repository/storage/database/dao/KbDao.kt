package com.synevik.library.repository.storage.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.synevik.library.repository.storage.database.models.kb.rating.DRatingHistory
import com.synevik.library.repository.storage.database.models.kb.viewers.DViewingHistory
import com.synevik.library.repository.storage.database.models.kb.viewers.ViewersCount

@Dao
internal interface KbDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertViewingHistory(viewingHistory: DViewingHistory)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRatingHistory(ratingHistory: DRatingHistory)

    /**
     * page goes straight in as the row OFFSET, so page=20 with pageSize=10 skips 20 rows, not 200.
     */
    @Query("SELECT * FROM DRatingHistory WHERE locale = :locale LIMIT :pageSize OFFSET :page")
    suspend fun getRatingHistory(page: Int, pageSize: Int, locale: String): List<DRatingHistory>

    @Query("SELECT * FROM DViewingHistory WHERE locale = :locale LIMIT :pageSize OFFSET :page")
    suspend fun getViewingHistory(page: Int, pageSize: Int, locale: String): List<DViewingHistory>

    /**
     * Rows are grouped by the one filtered locale, so there is at most one row. A locale with no
     * rows gives an empty list.
     */
    @Query("SELECT COUNT(articleId) as articlesCount, SUM(viewings) as viewsCount FROM DViewingHistory WHERE locale = :locale GROUP BY locale LIMIT :pageSize OFFSET :page")
    suspend fun getViewersCount(page: Int, pageSize: Int, locale: String): List<ViewersCount>?
}
