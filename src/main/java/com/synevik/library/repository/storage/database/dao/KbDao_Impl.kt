/*
 * Implements KbDao on a Room database. The two inserts pass an entity to their insert adapter on a
 * write connection inside a transaction. The three reads run a RatingHistoryQuery, picked by its
 * leading selector number, on a read-only connection without a transaction, and cast the untyped
 * result to each method's return type.
 */
package com.synevik.library.repository.storage.database.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

import com.synevik.library.repository.storage.database.models.kb.rating.DRatingHistory
import com.synevik.library.repository.storage.database.models.kb.viewers.DViewingHistory

import unnamed.RatingHistoryQuery

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class KbDao_Impl(
  __db: RoomDatabase,
) : KbDao {
  private val __db: RoomDatabase
  /**
   * Each adapter is built once here and reused for every insert; it keeps no connection, since
   * each call passes in the one performSuspending opens.
   */
  private val __ratingHistoryInsertAdapter: RatingHistoryInsertAdapter

  private val __viewingHistoryInsertAdapter: ViewingHistoryInsertAdapter
  init {
    this.__db = __db
    this.__ratingHistoryInsertAdapter = RatingHistoryInsertAdapter()
    this.__viewingHistoryInsertAdapter = ViewingHistoryInsertAdapter()
  }

  /**
   * This runs as a write (isReadOnly false) inside a transaction. The adapter uses INSERT OR
   * REPLACE, so a row with the same id is overwritten rather than failing.
   */
  public override suspend fun insertRatingHistory(ratingHistory: DRatingHistory): Unit = performSuspending(__db, false, true) { _connection ->
    __ratingHistoryInsertAdapter.insert(_connection, ratingHistory)
  }

  /**
   * This uses selector 2. If the query yields null, the cast keeps it null, so a missing row comes
   * back as null.
   */
  public override suspend fun getRatingHistory(
    article: Int,
    customer: Int,
    locale: String,
  ): DRatingHistory? {
    // The query block picks its statement by the first argument
    return performSuspending(__db, true, false, RatingHistoryQuery(2, article, customer, locale)) as DRatingHistory?
  }

  /**
   * This takes the same write-in-transaction path as insertRatingHistory, through the
   * viewing-history adapter.
   */
  public override suspend fun insertViewingHistory(viewingHistory: DViewingHistory): Unit = performSuspending(__db, false, true) { _connection ->
    __viewingHistoryInsertAdapter.insert(_connection, viewingHistory)
  }

  public override suspend fun getViewingHistory(
    article: Int,
    customer: Int,
    locale: String,
  ): Int? {
    // Selector 0 of the query block returns the id of this article's rating row, or null.
    return performSuspending(__db, true, false, RatingHistoryQuery(0, article, customer, locale)) as Int?
  }

  public override suspend fun getViewersCount(
    article: Int,
    customer: Int,
    locale: String,
  ): Int? {
    // Selector 1 returns the id of this article's viewing row, or null.
    return performSuspending(__db, true, false, RatingHistoryQuery(1, article, customer, locale)) as Int?
  }

  public companion object
}
