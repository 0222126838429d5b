/*
 * Room DAO for knowledge-base history: it records article views and ratings, replacing rows on key
 * conflicts, and looks up stored rows by article, customer and locale.
 */
package com.synevik.library.repository.storage.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.synevik.library.repository.storage.database.models.kb.rating.DRatingHistory
import com.synevik.library.repository.storage.database.models.kb.viewers.DViewingHistory

@Dao
internal interface KbDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertViewingHistory(viewingHistory: DViewingHistory)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRatingHistory(ratingHistory: DRatingHistory)

    /**
     * Returns the first rating row whose article, customer and locale all match exactly, or null
     * when no row matches.
     */
    @Query("SELECT * FROM DRatingHistory WHERE article = :article AND customer = :customer AND locale = :locale LIMIT 1")
    suspend fun getRatingHistory(article: Int, customer: Int, locale: String): DRatingHistory?

    @Query("SELECT id FROM DRatingHistory WHERE article = :article AND customer = :customer AND locale = :locale LIMIT 1")
    suspend fun getViewingHistory(article: Int, customer: Int, locale: String): Int?

    @Query("SELECT id FROM DViewingHistory WHERE article = :article AND customer = :customer AND locale = :locale  LIMIT 1")
    suspend fun getViewersCount(article: Int, customer: Int, locale: String): Int?
}
